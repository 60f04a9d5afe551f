/*
 * Stand-in for Firebase Analytics internals (not served here): builds an F0_2 (b). While c is set
 * the message is shared, and f copies it before a change; d ends the build.
 */
package com.google.android.gms.internal.measurement;

public final class E0_2 {
    public Object b;
    public boolean c;

    public E0_2(F0_2 message) {
        this.b = message;
    }

    public void f() {
        F0_2 copy = new F0_2();
        copy.timestamp = ((F0_2) b).timestamp;
        copy.params.addAll(((F0_2) b).params);
        b = copy;
    }

    public void i(H0_2 param) {
        ((F0_2) b).params.add(param);
    }

    public Object d() {
        return b;
    }
}
