/*
 * Stand-in for the concurrent-futures library's internals: a failure of a future.
 */
package errors;

public class CodedException extends Exception {
    public CodedException(String message, int code) {
        super(message);
    }
}
