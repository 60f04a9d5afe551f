/*
 * Stand-in for Google Play services tasks (not served here): finished tasks.
 */
package support;

import tasks.TaskImpl;

public final class TaskResults {
    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }

    public static TaskImpl forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }
}
