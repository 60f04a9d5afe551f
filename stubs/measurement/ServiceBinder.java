/*
 * Stand-in for Firebase Analytics internals (not served here): the service side, handing calls
 * to its engine.
 */
package measurement;

import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzq;

public final class ServiceBinder {
    public MeasurementEngine engine;

    public void logEventInternal(zzaw event, zzq app) {
        engine.logEventForApp(event, app.a);
    }
}
