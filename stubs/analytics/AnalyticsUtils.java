/*
 * Stand-in for Firebase Analytics internals (not served here): event and parameter helpers.
 * Parameter values are numbers or text.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzaw;

public final class AnalyticsUtils {
    public void returnString(String value, K_2 receiver) {
        receiver.result = value;
    }

    /** The value as it can be logged, or null when it cannot. */
    public Object normalizeParamValue(String name, Object value) {
        return value instanceof Number || value instanceof String ? value : null;
    }

    public void putParam(Bundle params, String name, Object value) {
        if (value instanceof String) {
            params.putString(name, (String) value);
        } else if (value instanceof Double || value instanceof Float) {
            params.putDouble(name, ((Number) value).doubleValue());
        } else {
            params.putLong(name, ((Number) value).longValue());
        }
    }

    public zzaw createEvent(String name, Bundle params, String origin, long timeMillis, boolean flag) {
        return new zzaw(name, new zzau(params), origin, timeMillis);
    }
}
