/*
 * Stand-in for ML Kit (not served here): its checked exception.
 */
package errors;

public class ModelException extends Exception {
    public ModelException(String message) {
        super(message);
    }
}
