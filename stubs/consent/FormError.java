/*
 * Stand-in for Google's User Messaging Platform consent SDK (not served here): an error.
 */
package consent;

public final class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
