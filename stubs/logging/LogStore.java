/*
 * Stand-in for Firebase Crashlytics internals (not served here): the current log.
 */
package logging;

public final class LogStore {
    public synchronized void writeToLog(long timestamp, String message) {
    }
}
