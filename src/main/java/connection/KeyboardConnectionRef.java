package connection;

/**
 * What the emoji panel holds to reach the keyboard service (KeyboardServiceWrapper, whose target is
 * the service); getValue reads the held value as text.
 */
public interface KeyboardConnectionRef {
    /**
     * The single abstract method, so a lambda can implement it.
     */
    String getValue();
}
