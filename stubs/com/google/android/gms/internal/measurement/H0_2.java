/*
 * Stand-in for Firebase Analytics internals (not served here): one event parameter being built.
 */
package com.google.android.gms.internal.measurement;

public final class H0_2 {
    public String name;
    public Object value;

    public void h(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
