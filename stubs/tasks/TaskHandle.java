/*
 * Stand-in for Google Play services tasks (not served here): the Task type.
 */
package tasks;

/**
 * A result that arrives later: successful with a value, failed with an exception, or cancelled.
 */
public abstract class TaskHandle {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** Runs the continuation with the result on the main thread once this task succeeds. */
    public abstract TaskImpl thenTask(TaskContinuation continuation);
}
