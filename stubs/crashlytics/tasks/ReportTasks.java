/*
 * Stand-in for Firebase Crashlytics internals (not served here): the report sending run once
 * settings are known. No reports are kept here, so there is nothing to send and the task is
 * finished at once.
 */
package crashlytics.tasks;

import config.ConfigSnapshot;

import support.TaskResults;

public final class ReportTasks {
    public static Object run(ReportTasks tasks, ConfigSnapshot settings) {
        return TaskResults.forResult(null);
    }
}
