/*
 * Stand-in for ML Kit internals (not served here): the state of a model.
 */
package inklog;

public enum ModelStatus {
    REMOTE_MODEL_IS_DOWNLOADED
}
