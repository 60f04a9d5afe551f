/*
 * Stand-in for Firebase components internals (not served here): provides a value.
 */
package inject;

public interface ValueProvider {
    Object get();
}
