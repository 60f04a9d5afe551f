/*
 * Stand-in for Google Play services tasks (not served here): the task completion source.
 */
package tasks;

import callbacks.ConsentErrorListener;

/** The producer side of a task: whoever holds it completes task. */
public class TaskSource {
    public final TaskImpl task = new TaskImpl();

    /** The task is cancelled when the token (whose target is its own task) is cancelled. */
    public TaskSource(ConsentErrorListener cancellationToken) {
        TaskImpl token = (TaskImpl) cancellationToken.target;
        token.whenDone(task::cancel);
    }

    public void setResult(Object result) {
        if (!task.setResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        return task.setResult(result);
    }

    public void setException(Exception exception) {
        if (!task.setException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception exception) {
        return task.setException(exception);
    }
}
