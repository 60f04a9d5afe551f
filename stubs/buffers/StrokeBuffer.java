/*
 * Stand-in for ML Kit digital ink recognition (not served here): the ink builder; builder collects
 * the strokes, empty stays true until one is added.
 */
package buffers;

import com.google.android.gms.internal.mlkit_vision_digital_ink.W0_2;

public final class StrokeBuffer {
    public final Object builder;
    public boolean empty = true;

    public StrokeBuffer(int capacity) {
        this.builder = new W0_2(capacity);
    }
}
