/*
 * Stand-in for ML Kit internals (not served here): a conversion task; output receives its result.
 */
package ink;

public final class InkTask {
    public Object output;
}
