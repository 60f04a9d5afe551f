/*
 * Stand-in for the concurrent-futures library's internals (AbstractResolvableFuture, whose fields
 * are not public there): a future that is done once value is set; a failure is a FailureCause.
 */
package app.util.futures;

public abstract class AbstractFuture {
    public static boolean flag;
    public volatile Object value;
    public volatile Waiter waiters;
    public volatile Node listeners;

    public boolean isDone() {
        return value != null;
    }

    public synchronized boolean setException(Throwable throwable) {
        if (value != null) {
            return false;
        }
        // Unlike the library, a null throwable is accepted here and no waiter or listener runs.
        value = new FailureCause(throwable);
        return true;
    }

    /** Extra text for toString; null when there is none. */
    public String describeState() {
        return null;
    }
}
