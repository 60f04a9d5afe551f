/*
 * Stand-in for ML Kit digital ink recognition (not served here): ends a recognition run with its
 * result; a run cancelled meanwhile keeps no result.
 */
package listeners;

import com.google.android.gms.internal.mlkit_vision_digital_ink.c8;

import support.TaskResults;

import tasks.TaskContinuation;
import tasks.TaskHandle;

public final class RecognitionContinuation implements TaskContinuation {
    public final c8 recognition;

    public RecognitionContinuation(c8 recognition) {
        this.recognition = recognition;
    }

    @Override
    public TaskHandle then(Object result) {
        if (!recognition.c.get()) {
            recognition.payload = result;
        }
        recognition.d.set(true);
        return TaskResults.forResult(result);
    }
}
