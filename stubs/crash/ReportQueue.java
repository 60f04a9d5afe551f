/*
 * Stand-in for Firebase Crashlytics internals (not served here): the queue of reports to send.
 * There is no transport here, so sending a report completes its task with the report at once.
 */
package crash;

import java.util.concurrent.atomic.AtomicInteger;

import session.SessionReport;

import tasks.TaskSource;

public final class ReportQueue {
    public final Counter counter = new Counter();
    public double ratePerMinute;
    public double base;
    public double retries;

    public void sendReport(SessionReport report, TaskSource finished) {
        finished.trySetResult(report);
    }

    public double retryExponent() {
        return retries;
    }

    /** Reports sent since the last reset. */
    public static final class Counter {
        public final Object value = new AtomicInteger();
    }
}
