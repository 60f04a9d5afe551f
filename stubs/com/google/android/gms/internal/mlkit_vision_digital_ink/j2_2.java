/*
 * Stand-in for ML Kit internals (not served here): holds a value; m sets it, h takes a result.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class j2_2 {
    public Object value;

    public void m(Object value) {
        this.value = value;
    }

    public void h(Object result) {
        this.value = result;
    }
}
