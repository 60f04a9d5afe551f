/*
 * Stand-in for Google Play services tasks (not served here): the task implementation.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskImpl extends TaskHandle {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    private final List<Runnable> whenDone = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            // A cancelled task throws IllegalStateException in this stub, unlike Play services,
            // which throws CancellationException.
            throw new IllegalStateException("Task was cancelled");
        }
        if (exception != null) {
            // A failed task throws a plain RuntimeException wrapping the cause here, while Play
            // services throws RuntimeExecutionException, a subclass of it.
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    public boolean setResult(Object value) {
        return finish(value, null, false);
    }

    public boolean setException(Exception error) {
        return finish(null, error, false);
    }

    public boolean cancel() {
        return finish(null, null, true);
    }

    private boolean finish(Object value, Exception error, boolean cancel) {
        List<Runnable> actions;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            actions = new ArrayList<>(whenDone);
            whenDone.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
        return true;
    }

    /** Runs action now if this task is complete, else as soon as it completes. */
    public void whenDone(Runnable action) {
        synchronized (this) {
            if (!complete) {
                whenDone.add(action);
                return;
            }
        }
        action.run();
    }

    public TaskImpl addSuccessListener(Executor executor, SuccessListener listener) {
        whenDone(() -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    public TaskImpl addFailureListener(Executor executor, FailureListener listener) {
        whenDone(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    @Override
    public TaskImpl thenTask(TaskContinuation continuation) {
        TaskImpl next = new TaskImpl();
        whenDone(() -> TaskThreads.main.execute(() -> {
            if (exception != null) {
                next.setException(exception);
            } else if (canceled) {
                next.cancel();
            } else {
                chain(next, continuation, result);
            }
        }));
        return next;
    }

    /** Runs the continuation with this task itself, whatever its outcome, on the executor. */
    public TaskImpl continueWithTask(Executor executor, TaskContinuation continuation) {
        TaskImpl next = new TaskImpl();
        whenDone(() -> executor.execute(() -> chain(next, continuation, this)));
        return next;
    }

    private static void chain(TaskImpl next, TaskContinuation continuation, Object input) {
        try {
            TaskImpl produced = (TaskImpl) continuation.then(input);
            if (produced == null) {
                next.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            produced.whenDone(() -> {
                if (produced.exception != null) {
                    next.setException(produced.exception);
                } else if (produced.canceled) {
                    next.cancel();
                } else {
                    next.setResult(produced.result);
                }
            });
        } catch (Exception e) {
            next.setException(e);
        }
    }
}
