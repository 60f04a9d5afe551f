/*
 * Stand-in for Firebase Analytics internals (not served here): the runtime's worker thread.
 */
package analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerThread {
    public volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> thread = new Thread(r, "Measurement Worker"));

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void assertOnWorkerThread() {
        checkOnWorkerThread();
    }
}
