/*
 * Stand-in for ML Kit digital ink recognition (not served here): a recognizer's work queue; its
 * work items run one at a time.
 */
package queue;

import java.util.concurrent.Executor;

public final class TaskQueue {
    public void execute(Runnable work, Executor executor) {
        executor.execute(() -> {
            synchronized (this) {
                work.run();
            }
        });
    }
}
