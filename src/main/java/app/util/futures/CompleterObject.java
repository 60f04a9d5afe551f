/*
 * Ties a completer to its future so that collecting the completer fails a future still pending.
 * When the object is finalized, an unfinished future is failed with a coded exception naming the
 * tag. Unless handled is set, a registered canceller is then completed with null.
 */
package app.util.futures;

import errors.CodedException;

public final class CompleterObject {
    public Object tag;
    public CompleterWeakRef completerRef;
    public boolean handled;
    public CompleterCanceller callback;

    @Override
    public final void finalize() {
        CompleterWeakRef completerWeakRef = this.completerRef;
        if (completerWeakRef != null) {
            AbstractFuture future = completerWeakRef.future;
            if (!future.isDone()) {
                future.setException(new CodedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 6));
            }
        }
        if (!this.handled) {
            CompleterCanceller canceller = this.callback;
            if (canceller != null) {
                canceller.complete(null);
            }
        }
    }
}
