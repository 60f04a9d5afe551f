/*
 * Stand-in for ML Kit digital ink recognition (not served here): the call that recognizes the ink
 * with the recognizer's core.
 */
package calls;

import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerImpl;
import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerJni;

import inkmodel.InkData;

import java.util.concurrent.Callable;

public final class RecognizeCall implements Callable<Object> {
    public final DigitalInkRecognizerJni core;
    public final InkData ink;

    public RecognizeCall(DigitalInkRecognizerImpl recognizer, DigitalInkRecognizerJni core, InkData ink) {
        this.core = core;
        this.ink = ink;
    }

    @Override
    public Object call() {
        return core.recognize(ink);
    }
}
