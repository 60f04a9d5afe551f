/*
 * Stand-in for ML Kit digital ink recognition (not served here): runs a recognizer's work on its
 * executor.
 */
package core;

import callbacks.ConsentErrorListener;

import java.util.concurrent.Executor;

import tasks.TaskSource;

public final class ResultDispatcher implements Executor {
    public final Executor executor;

    public ResultDispatcher(Executor executor, ConsentErrorListener token, ConsentErrorListener tokenSource, TaskSource taskSource) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable work) {
        executor.execute(work);
    }
}
