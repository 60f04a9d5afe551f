/*
 * Stand-in for the concurrent-futures library's internals: the atomic operations on a future.
 */
package shared;

import app.util.futures.AbstractFuture;
import app.util.futures.Node;
import app.util.futures.Waiter;

public abstract class AtomicHelper {
    public abstract boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update);

    public abstract boolean casValue(AbstractFuture future, Object expect, Object update);

    public abstract boolean casListeners(AbstractFuture future, Node expect, Node update);

    public abstract void putNext(Node node, Node next);

    public abstract void putThread(Node node, Thread thread);
}
