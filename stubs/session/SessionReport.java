/*
 * Stand-in for Firebase Crashlytics internals (not served here): a report of one session.
 */
package session;

public final class SessionReport {
    public String sessionId;
}
