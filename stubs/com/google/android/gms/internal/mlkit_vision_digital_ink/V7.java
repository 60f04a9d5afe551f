/*
 * Stand-in for ML Kit internals (not served here): G checks a map entry, F0 converts an input to
 * its output (here the value it holds).
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class V7 {
    public static void G(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static Object F0(X2 input) {
        return input.value;
    }
}
