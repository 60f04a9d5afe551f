/*
 * A future whose diagnostic text reports the tag of its completer. The completer is read through a
 * weak reference each time describeState runs, so the text reports collection once the completer
 * is gone.
 */
package app.util.futures;

public final class CompleterFuture extends AbstractFuture {
    public final CompleterWeakRef completerRef;

    public CompleterFuture(CompleterWeakRef completerWeakRef) {
        this.completerRef = completerWeakRef;
    }

    @Override
    public final String describeState() {
        CompleterObject completerObject = (CompleterObject) this.completerRef.reference.get();
        if (completerObject == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completerObject.tag + "]";
    }

}
