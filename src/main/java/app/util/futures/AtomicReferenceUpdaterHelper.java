/*
 * Performs the compare-and-set and ordered writes that the futures code needs, using field
 * updaters supplied to the constructor. Each cas method returns true only when the field held the
 * expected reference and now holds the new one. putNext and putThread use lazySet, which orders
 * the write after earlier writes but need not make it visible to other threads at once.
 */
package app.util.futures;

import shared.AtomicHelper;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceUpdaterHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    /**
     * Each updater must target the matching field. The parameter order differs from the field
     * declaration order, so callers must pass them by position as listed here.
     */
    public AtomicReferenceUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        super();
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.listenersUpdater = listenersUpdater;
        this.waitersUpdater = waitersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casWaiters(AbstractFuture abstractFuture, Waiter waiter, Waiter waiter2) {
        AtomicReferenceFieldUpdater obj = waitersUpdater;
        boolean success;
        loop_0:
        while (true) {
            boolean retry = false;
            while (true) {
                success = true;
                // On failure the field is read again. If it still holds the expected waiter, the
                // compare-and-set is retried; otherwise false is returned. For example, if another
                // thread has already installed a new waiter head, get returns that head and the
                // method gives up.
                if (!obj.compareAndSet(abstractFuture, waiter, waiter2)) {
                    if (obj.get(abstractFuture) == waiter) {
                        retry = false;
                    } else {
                        success = false;
                    }
                    if (success && !retry) continue loop_0;
                    success = false;
                }
                break loop_0;
            }
        }
        return success;
    }

    @Override
    public final boolean casValue(AbstractFuture abstractFuture, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater obj3 = valueUpdater;
        boolean success;
        loop_0:
        while (true) {
            boolean retry = false;
            while (true) {
                success = true;
                // Same retry rule as casWaiters, applied to the future's value slot.
                if (!obj3.compareAndSet(abstractFuture, obj, obj2)) {
                    if (obj3.get(abstractFuture) == obj) {
                        retry = false;
                    } else {
                        success = false;
                    }
                    if (success && !retry) continue loop_0;
                    success = false;
                }
                break loop_0;
            }
        }
        return success;
    }

    @Override
    public final boolean casListeners(AbstractFuture abstractFuture, Node node, Node node2) {
        AtomicReferenceFieldUpdater obj = listenersUpdater;
        boolean success;
        loop_0:
        while (true) {
            boolean retry = false;
            while (true) {
                success = true;
                // Same retry rule, applied to the listener list head.
                if (!obj.compareAndSet(abstractFuture, node, node2)) {
                    if (obj.get(abstractFuture) == node) {
                        retry = false;
                    } else {
                        success = false;
                    }
                    if (success && !retry) continue loop_0;
                    success = false;
                }
                break loop_0;
            }
        }
        return success;
    }

    @Override
    public final void putNext(Node node, Node node2) {
        nextUpdater.lazySet(node, node2);
    }

    @Override
    public final void putThread(Node waiter, Thread thread) {
        threadUpdater.lazySet(waiter, thread);
    }

}
