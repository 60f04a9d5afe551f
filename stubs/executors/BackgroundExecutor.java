/*
 * Stand-in for ML Kit internals (not served here): the executor that runs work off the caller's
 * thread.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public enum BackgroundExecutor implements Executor {
    INSTANCE;

    private final ExecutorService threads = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        threads.execute(command);
    }
}
