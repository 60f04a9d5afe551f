/*
 * Stand-in for Firebase Analytics internals (not served here): the log channels by level.
 */
package measurement;

import android.util.Log;

public class Logger {
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel errorLocalOnly = error;
    public final LogChannel errorNoService = error;
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel warningLocalOnly = warning;
    public final LogChannel warningNoService = warning;
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
}
