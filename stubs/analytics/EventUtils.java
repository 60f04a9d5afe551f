/*
 * Stand-in for Firebase Analytics internals (not served here): turns event parameters between
 * bundles, maps and messages.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.H0_2;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzaw;

import java.util.HashMap;
import java.util.Map;

public final class EventUtils {
    public void setParamValue(H0_2 param, Object value) {
        param.value = value;
    }

    public static HashMap bundleToMap(Bundle bundle, boolean flag) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    public static zzaw toEventParcel(b_2 event) {
        Bundle params = new Bundle();
        for (Map.Entry entry : ((Map<?, ?>) event.params).entrySet()) {
            new AnalyticsUtils().putParam(params, (String) entry.getKey(), entry.getValue());
        }
        return new zzaw(event.a, new zzau(params), "app", event.timestamp);
    }
}
