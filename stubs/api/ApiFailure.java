/*
 * Stand-in for Google Play services (not served here): a failed API call and its status.
 */
package api;

public final class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(int code) {
        super(String.valueOf(code));
        this.status = new Status(code);
    }

    /** The status of a call. */
    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
