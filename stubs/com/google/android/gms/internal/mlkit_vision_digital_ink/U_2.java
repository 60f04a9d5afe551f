/*
 * Stand-in for ML Kit internals (not served here): a thread's trace state; current is its span.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class U_2 {
    public O_2 current;
}
