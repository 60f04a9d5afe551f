/*
 * Stand-in for Firebase Analytics internals (not served here): an event as the event rules see
 * it, a its name.
 */
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class b_2 {
    public final String a;
    public final long timestamp;
    public final Map params;

    public b_2(String name, long timestamp, Map params) {
        this.a = name;
        this.timestamp = timestamp;
        this.params = params;
    }
}
