/*
 * Stand-in for Firebase Analytics internals (not served here): event parameters; g gives a copy.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzau {
    public final Bundle a;

    public zzau(Bundle params) {
        this.a = params;
    }

    public Bundle g() {
        return new Bundle(a);
    }
}
