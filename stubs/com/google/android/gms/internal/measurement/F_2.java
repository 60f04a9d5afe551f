/*
 * Stand-in for Firebase Analytics internals (not served here): an event rule engine. No rules are
 * loaded here, so b handles no event.
 */
package com.google.android.gms.internal.measurement;

public final class F_2 {
    public final c_2 c = new c_2();

    public boolean b(b_2 event) {
        return false;
    }
}
