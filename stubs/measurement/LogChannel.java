/*
 * Stand-in for Firebase Analytics internals (not served here): one log level; messages go to the
 * Android log, the format followed by its arguments.
 */
package measurement;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String format) {
        Log.println(priority, "FA", format);
    }

    public void logWithArg(String format, Object arg) {
        log(format + ": " + arg);
    }

    public void logWithTwoArgs(Object first, String format, Object second) {
        log(format + ": " + first + ", " + second);
    }

    public void logWithThreeArgs(String format, Object first, Object second, Object third) {
        log(format + ": " + first + ", " + second + ", " + third);
    }

    public void message(String format) {
        log(format);
    }

    public void messageWithArg(String format, Object arg) {
        logWithArg(format, arg);
    }

    public void messageWithArgs(Object first, String format, Object second) {
        logWithTwoArgs(first, format, second);
    }
}
