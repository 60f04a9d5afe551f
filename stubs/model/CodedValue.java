/*
 * Stand-in for ML Kit internals (not served here): a code with its message and time.
 */
package model;

public final class CodedValue {
    public final int code;
    public final String message;
    public final Long time;

    public CodedValue(int code, String message, Long time) {
        this.code = code;
        this.message = message;
        this.time = time;
    }
}
