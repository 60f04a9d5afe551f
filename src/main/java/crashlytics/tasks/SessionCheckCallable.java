/*
 * Writes a timestamped session entry to the controller's current log when run, unless a crash is
 * being handled at that moment. The crash handler is read when the task executes rather than when
 * it is created, so the check reflects the state at run time.
 */
package crashlytics.tasks;

import logging.LogStore;

import java.util.concurrent.Callable;

public final class SessionCheckCallable implements Callable {
    public final CrashReportController owner;
    public final long timestamp;
    public final String sessionName;

    public SessionCheckCallable(CrashReportController owner, long timestamp, String sessionName) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.sessionName = sessionName;
    }

    @Override
    public final Object call() {
        CrashReportController controller = this.owner;
        CrashHandler session = controller.crashHandler;
        // Only write to the log while no crash is being handled.
        if (session == null || !session.handlingCrash.get()) {
            ((LogStore) controller.logManager.currentLog).writeToLog(this.timestamp, this.sessionName);
        }
        return null;
    }
}
