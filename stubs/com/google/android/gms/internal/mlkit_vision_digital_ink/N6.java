/*
 * Stand-in for ML Kit internals (not served here): a download result (holder code and message).
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import app.graphics.ValueHolder;

public final class N6 {
    public final ValueHolder result;

    public N6(ValueHolder result) {
        this.result = result;
    }
}
