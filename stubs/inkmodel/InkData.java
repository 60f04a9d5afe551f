/*
 * Stand-in for ML Kit digital ink recognition (not served here): the ink, its strokes in order.
 */
package inkmodel;

import com.google.android.gms.internal.mlkit_vision_digital_ink.m1_2;

public final class InkData {
    public final m1_2 strokes;

    public InkData(m1_2 strokes) {
        this.strokes = strokes;
    }
}
