/*
 * Stand-in for ML Kit internals (not served here): a is the answer for a model that is absent.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class X_2 {
    public static final X_2 a = new X_2();
}
