/*
 * Stand-in for ML Kit internals (not served here): a duplicate key found while building a map; a
 * gives the exception to throw.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class b1_2 {
    public Object key;

    public IllegalArgumentException a() {
        return new IllegalArgumentException("Multiple entries with same key: " + key);
    }
}
