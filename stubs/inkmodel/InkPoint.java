/*
 * Stand-in for ML Kit digital ink recognition (not served here): one touch point of a stroke.
 */
package inkmodel;

public final class InkPoint {
    public final float x;
    public final float y;

    /**
     * The time is dropped, unlike ML Kit, whose points keep it.
     */
    public InkPoint(float x, float y, long time) {
        this.x = x;
        this.y = y;
    }
}
