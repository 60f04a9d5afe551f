/*
 * Stand-in for the concurrent-futures library's internals: a failure of a future, with the code
 * that tells its kind.
 */
package errors;

public class CodedException extends Exception {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
