/*
 * Stand-in for Google Play services tasks (not served here): a failure listener.
 */
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
