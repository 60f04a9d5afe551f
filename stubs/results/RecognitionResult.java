/*
 * Stand-in for ML Kit digital ink recognition (not served here): a recognition result, text its
 * best candidate.
 */
package results;

public final class RecognitionResult {
    public final String text;

    public RecognitionResult(String text) {
        this.text = text;
    }
}
