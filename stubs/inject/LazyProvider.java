/*
 * Stand-in for ML Kit's component registry (not served here): makes its value on first get.
 */
package inject;

import java.util.function.Supplier;

public final class LazyProvider {
    private final Supplier<Object> factory;
    private Object value;

    public LazyProvider(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
