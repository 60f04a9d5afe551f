/*
 * Stand-in for Firebase Crashlytics internals (not served here): the uncaught exception handler;
 * handlingCrash is set while it handles one.
 */
package crashlytics.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashHandler {
    public final AtomicBoolean handlingCrash = new AtomicBoolean();
}
