/*
 * Stand-in for Firebase Analytics internals (not served here): the queued task that registers an
 * event listener with the measurement service, once one is bound.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class Y_2 implements Runnable {
    public final f0_2 client;
    public final b0_2 listener;

    public Y_2(f0_2 client, b0_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            if (client.g != null) {
                client.g.registerOnMeasurementEventListener(listener);
            }
        } catch (RemoteException e) {
            Log.w("FA", "Failed to register event listener", e);
        }
    }
}
