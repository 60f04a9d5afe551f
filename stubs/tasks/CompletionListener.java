/*
 * Stand-in for Google Play services tasks (not served here): a completion listener.
 */
package tasks;

public interface CompletionListener {
    void onComplete(TaskHandle task);
}
