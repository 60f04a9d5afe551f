/*
 * Stand-in for ML Kit internals (not served here): a model that is present.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class m0_2 {
    public final O2_2 model;

    public m0_2(O2_2 model) {
        this.model = model;
    }
}
