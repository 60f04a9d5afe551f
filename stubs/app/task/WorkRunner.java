/*
 * Stand-in for WorkManager internals (the runnable that starts work through its processor).
 */
package app.task;

import data.Payload;

public final class WorkRunner {
    public Processor processor;

    /** Starts work by id; no worker runs here. */
    public static final class Processor {
        public void startWork(String id, Payload extras) {
        }
    }
}
