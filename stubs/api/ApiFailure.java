/*
 * Stand-in for Google Play services (not served here): a failed API call and its status.
 */
package api;

public final class ApiFailure extends Exception {
    public Status status;

    /** The status of a call. */
    public static final class Status {
        public int code;
    }
}
