/*
 * Stand-in for Google's User Messaging Platform consent SDK (not served here): an error.
 */
package consent;

public final class FormError {
    public FormError(int errorCode, String message) {
    }
}
