/*
 * Stand-in for ML Kit digital ink recognition (not served here): kind 23 turns a finished model
 * download into its message.
 */
package mappers;

import support.TaskResults;

import tasks.TaskContinuation;
import tasks.TaskHandle;

public final class TaskMapper implements TaskContinuation {
    public TaskMapper(int kind) {
    }

    @Override
    public TaskHandle then(Object result) {
        return TaskResults.forResult("Model download succeeded.");
    }
}
