/*
 * Stand-in for ML Kit internals (not served here): one logged option, b its kind, c its value.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class od {
    public Object b;
    public Object c;

    public od(int kind) {
    }
}
