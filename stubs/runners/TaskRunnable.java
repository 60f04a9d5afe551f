/*
 * Stand-in for ML Kit digital ink recognition (not served here): one queued recognizer call. It
 * runs the call unless the recognizer's token is cancelled, and completes taskSource with its
 * result or failure; a cancellation cancels the run's own token (tokenSource), which cancels the
 * task.
 */
package runners;

import callbacks.ConsentErrorListener;

import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerJni;

import java.util.concurrent.Callable;

import tasks.TaskImpl;
import tasks.TaskSource;

public final class TaskRunnable implements Runnable {
    public final DigitalInkRecognizerJni core;
    public final ConsentErrorListener token;
    public final ConsentErrorListener tokenSource;
    public final Callable call;
    public final TaskSource taskSource;
    /** Kept as given by the caller. */
    public final int kind;
    public final boolean flag;

    public TaskRunnable(DigitalInkRecognizerJni core, ConsentErrorListener token, ConsentErrorListener tokenSource, Callable call, TaskSource taskSource, int kind, boolean flag) {
        this.core = core;
        this.token = token;
        this.tokenSource = tokenSource;
        this.call = call;
        this.taskSource = taskSource;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        TaskImpl cancelled = (TaskImpl) token.target;
        try {
            if (!cancelled.isComplete()) {
                Object result = call.call();
                if (!cancelled.isComplete()) {
                    taskSource.trySetResult(result);
                    return;
                }
            }
            ((TaskImpl) ((ConsentErrorListener) tokenSource.target).target).cancel();
        } catch (Exception e) {
            taskSource.trySetException(e);
        }
    }
}
