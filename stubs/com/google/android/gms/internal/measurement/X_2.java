/*
 * Stand-in for Firebase Analytics' measurement client (not served here): the task that logs one
 * event.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

public final class X_2 implements Runnable {
    public final f0_2 client;
    public final String name;
    public final Bundle params;

    public X_2(f0_2 client, String origin, String name, Bundle params, boolean ignored) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        synchronized (client.events) {
            client.events.add(new Pair<>(name, params));
        }
    }
}
