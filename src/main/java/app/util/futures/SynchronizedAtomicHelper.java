/*
 * Lock-based version of the same operations. Each cas method locks the future, compares the field
 * by reference and writes the new value only on a match, returning whether it did.
 */
package app.util.futures;

import shared.AtomicHelper;

public final class SynchronizedAtomicHelper extends AtomicHelper {

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter waiter, Waiter waiter2) {
        synchronized (future) {
            if (future.waiters != waiter) {
                return false;
            }
            future.waiters = waiter2;
            return true;
        }
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object o, Object o2) {
        synchronized (future) {
            if (future.value != o) {
                return false;
            }
            future.value = o2;
            return true;
        }
    }

    @Override
    public final boolean casListeners(AbstractFuture future, Node node, Node node2) {
        synchronized (future) {
            if (future.listeners != node) {
                return false;
            }
            future.listeners = node2;
            return true;
        }
    }

    /**
     * Plain field writes with no lock, unlike the cas methods.
     */
    @Override
    public final void putNext(Node node, Node next) {
        node.next = next;
    }

    @Override
    public final void putThread(Node node, Thread thread) {
        node.thread = thread;
    }
}
