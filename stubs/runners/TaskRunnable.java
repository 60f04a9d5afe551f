/*
 * Stand-in for ML Kit digital ink recognition (not served here): one queued recognizer call. It
 * runs the call and completes taskSource with its result or failure.
 */
package runners;

import callbacks.ConsentErrorListener;

import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerJni;

import java.util.concurrent.Callable;

import tasks.TaskSource;

public final class TaskRunnable implements Runnable {
    public final Callable call;
    public final TaskSource taskSource;

    public TaskRunnable(DigitalInkRecognizerJni core, ConsentErrorListener token, ConsentErrorListener tokenSource, Callable call, TaskSource taskSource, int kind, boolean flag) {
        this.call = call;
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        try {
            taskSource.trySetResult(call.call());
        } catch (Exception e) {
            taskSource.trySetException(e);
        }
    }
}
