/*
 * Stand-in for Google Play services tasks (not served here): a continuation.
 */
package tasks;

/** Turns the input (a task's result, or the task itself) into the task that follows. */
public interface TaskContinuation<T, R> {
    R then(T input) throws Exception;
}
