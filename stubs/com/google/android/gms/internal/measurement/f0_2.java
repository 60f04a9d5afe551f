/*
 * Stand-in for Firebase Analytics' measurement client (not served here): it runs each logging
 * task at once and keeps the logged events, by name with their parameters, instead of sending them.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class f0_2 {
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    /** Event listeners, each with the wrapper the service holds. */
    public final List<Pair> c = new ArrayList<>();
    /** The bound measurement service; none is bound here. */
    public Service g;

    public void b(Runnable task) {
        task.run();
    }

    /** The measurement service's side for event listeners. */
    public interface Service {
        void registerOnMeasurementEventListener(b0_2 listener) throws android.os.RemoteException;
    }
}
