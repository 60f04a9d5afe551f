/*
 * Stand-in for Firebase Analytics internals (not served here): a set of event parameters with its
 * time; p starts one, b gives its bytes.
 */
package com.google.android.gms.internal.measurement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class F0_2 {
    public long timestamp;
    public final ArrayList<H0_2> params = new ArrayList<>();

    public static E0_2 p() {
        return new E0_2(new F0_2());
    }

    public static void A(long timestamp, F0_2 message) {
        message.timestamp = timestamp;
    }

    public byte[] b() {
        return (timestamp + " " + params).getBytes(StandardCharsets.UTF_8);
    }
}
