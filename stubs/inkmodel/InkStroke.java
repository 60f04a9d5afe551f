/*
 * Stand-in for ML Kit digital ink recognition (not served here): a stroke, its points in order.
 */
package inkmodel;

import com.google.android.gms.internal.mlkit_vision_digital_ink.m1_2;

public final class InkStroke {
    public final m1_2 points;

    public InkStroke(m1_2 points) {
        this.points = points;
    }
}
