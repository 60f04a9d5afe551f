/*
 * Stand-in for ML Kit internals (not served here): logs model events for an app to sink, and
 * holds the request context (an override, else the source's own text).
 */
package inklog;

import com.google.android.gms.internal.mlkit_vision_digital_ink.ud;

import java.util.Optional;
import java.util.function.Supplier;

public final class ModelEventLogger {
    public static TagList cachedLanguages;
    public Object appId;
    public Object appVersion;
    public Object versionCode;
    public Optional sdkVersion = Optional.empty();
    public Supplier fallbackVersion;
    public Optional overrideValue = Optional.empty();
    public Object source;
    public Sink sink;

    /** Where logged events go. */
    public interface Sink {
        void send(ud event);
    }
}
