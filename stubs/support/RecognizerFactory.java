/*
 * Stand-in for ML Kit digital ink recognition (not served here): makes a recognizer for a model.
 */
package support;

import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerImpl;
import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerJni;

import inkmodel.RecognizerOptions;

public final class RecognizerFactory {
    public static DigitalInkRecognizerImpl create(RecognizerOptions options) {
        return new DigitalInkRecognizerImpl(new DigitalInkRecognizerJni(options.model));
    }
}
