/*
 * Holds the throwable a future failed with. Construction rejects null with NullPointerException,
 * so exception is never null.
 */
package app.util.futures;

import errors.CodedException;

public final class FailureCause {
    public final Throwable exception;

    static {
        new FailureCause(new CodedException("Failure occurred while trying to finish a future.", 5));
    }

    public FailureCause(Throwable t) {
        boolean flag = AbstractFuture.flag;
        if (t != null) {
            this.exception = t;
        } else {
            throw new NullPointerException();
        }
    }
}
