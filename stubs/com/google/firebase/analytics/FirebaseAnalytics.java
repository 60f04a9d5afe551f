/*
 * Stand-in for Firebase Analytics (not served here): events are recorded, not sent.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.f0_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final f0_2 a = new f0_2();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // The logging task runs at once on the calling thread, whereas Firebase queues it for
        // background work.
        a.b(new X_2(a, null, name, params, false));
    }
}
