/*
 * Stand-in for Firebase components internals (not served here): told a provider once it is set.
 */
package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
