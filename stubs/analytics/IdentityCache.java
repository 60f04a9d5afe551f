/*
 * Stand-in for Firebase Analytics internals (not served here): the app instance id in memory.
 */
package analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class IdentityCache {
    public final AtomicReference appInstanceId = new AtomicReference();

    public Object getInstanceId() {
        return appInstanceId.get();
    }
}
