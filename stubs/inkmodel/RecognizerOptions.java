/*
 * Stand-in for ML Kit digital ink recognition (not served here): the options a recognizer is
 * made with.
 */
package inkmodel;

public final class RecognizerOptions {
    public final InkModel model;

    public RecognizerOptions(InkModel model) {
        this.model = model;
    }
}
