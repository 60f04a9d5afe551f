/*
 * Stand-in for WorkManager internals (the runnable that starts work through its processor).
 */
package app.task;

import data.Payload;

public final class WorkRunner {
    public Processor processor;

    /** Starts work by id; no worker runs here, so it only notes the ids it was given. */
    public static final class Processor {
        public final java.util.List<String> started = new java.util.ArrayList<>();

        public void startWork(String id, Payload extras) {
            started.add(id);
        }
    }
}
