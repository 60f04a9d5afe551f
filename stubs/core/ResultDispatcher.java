/*
 * Stand-in for ML Kit digital ink recognition (not served here): runs a recognizer's work on its
 * executor; if the executor refuses it, the task is cancelled (token already cancelled) or fails.
 */
package core;

import callbacks.ConsentErrorListener;

import java.util.concurrent.Executor;

import tasks.TaskImpl;
import tasks.TaskSource;

public final class ResultDispatcher implements Executor {
    public final Executor executor;
    public final ConsentErrorListener token;
    public final ConsentErrorListener tokenSource;
    public final TaskSource taskSource;

    public ResultDispatcher(Executor executor, ConsentErrorListener token, ConsentErrorListener tokenSource, TaskSource taskSource) {
        this.executor = executor;
        this.token = token;
        this.tokenSource = tokenSource;
        this.taskSource = taskSource;
    }

    @Override
    public void execute(Runnable work) {
        try {
            executor.execute(work);
        } catch (RuntimeException e) {
            if (((TaskImpl) token.target).isComplete()) {
                ((TaskImpl) ((ConsentErrorListener) tokenSource.target).target).cancel();
            } else {
                taskSource.trySetException(e);
            }
        }
    }
}
