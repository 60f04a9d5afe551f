/*
 * Stand-in for Firebase Crashlytics internals (not served here): the crash report controller and
 * the parts it works with. No crash is reported here, so a session has nothing to process.
 */
package crashlytics.tasks;

import collection.DataCollectionPolicy;

import storage.StorageDirs;

import tasks.TaskSource;

public final class CrashReportController {
    public static CrashReportFilter crashReportFilter = new CrashReportFilter();
    public DataCollectionPolicy dataCollectionPolicy;
    public Worker backgroundWorker;
    public StorageDirs fileStore;
    public Coordinator reportingCoordinator;
    public TaskSource unsentReportsHandled;
    public CrashHandler crashHandler;
    public LogManager logManager;

    public static void processSession(CrashReportController controller, String sessionId) {
    }

    /** The background worker; executor runs its work. */
    public static final class Worker {
        public Object executor;
    }

    /** The reporting coordinator; persistence stores its reports. */
    public static final class Coordinator {
        public Object persistence;
    }

    /** The log file manager; currentLog is the log being written. */
    public static final class LogManager {
        public Object currentLog;
    }
}
