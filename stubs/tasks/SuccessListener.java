/*
 * Stand-in for Google Play services tasks (not served here): a success listener.
 */
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
