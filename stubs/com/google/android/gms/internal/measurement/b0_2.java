/*
 * Stand-in for Firebase Analytics internals (not served here): an event listener as the
 * measurement service holds it.
 */
package com.google.android.gms.internal.measurement;

import events.EventListener;

public final class b0_2 {
    public b0_2(EventListener listener) {
    }
}
