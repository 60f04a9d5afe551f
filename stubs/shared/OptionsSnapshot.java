/*
 * Stand-in for ML Kit internals (not served here): the options of a logged message.
 */
package shared;

import com.google.android.gms.internal.mlkit_vision_digital_ink.od;

public final class OptionsSnapshot {
    public final od options;

    public OptionsSnapshot(od options) {
        this.options = options;
    }
}
