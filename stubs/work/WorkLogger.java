/*
 * Stand-in for WorkManager internals (its logger): writes to the Android log.
 */
package work;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger instance = new WorkLogger();

    public static WorkLogger get() {
        return instance;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void info(String tag, String message, Throwable throwable) {
        Log.i(tag, message, throwable);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
