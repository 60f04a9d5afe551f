/*
 * Stand-in for androidx activity internals: an action posted for an activity host (kind tells
 * which). The activity library's own work is not reached from here, so running it does nothing.
 */
package tasks;

public final class DispatchTask implements Runnable {
    public DispatchTask(Object target, int kind, Object host) {
    }

    @Override
    public void run() {
    }
}
