/*
 * Stand-in for Firebase Crashlytics internals (not served here): the current log, kept in memory.
 */
package logging;

public final class LogStore {
    public final StringBuilder text = new StringBuilder();

    public synchronized void writeToLog(long timestamp, String message) {
        text.append(timestamp).append(' ').append(message).append('\n');
    }
}
