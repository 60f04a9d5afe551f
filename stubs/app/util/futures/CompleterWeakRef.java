/*
 * Stand-in for the concurrent-futures library's internals: the completer, held weakly, and its
 * future.
 */
package app.util.futures;

import java.lang.ref.WeakReference;

public final class CompleterWeakRef {
    public WeakReference reference;
    public AbstractFuture future;
}
