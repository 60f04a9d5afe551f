/*
 * Stand-in for Firebase Analytics internals (not served here): the measurement service with the
 * upload state of its queue. Nothing is uploaded here, so it starts and schedules nothing.
 */
package measurement;

import analytics.Preferences;
import analytics.WorkerThread;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class MeasurementService {
    public final Logger log = new Logger();
    public final WorkerThread worker = new WorkerThread();
    public final Preferences prefs = new Preferences();
    public MeasurementDatabase database;
    public NetworkMonitor network;
    public ArrayList pendingRowIds;
    public ArrayList optionalRowIds;
    public long nextUploadAt;
    public long uploadDisabledAt;
    public boolean uploadInProgress;
    public boolean pendingData;
    public String appInstanceId;

    public static void requireInitialized(Object component) {
        MeasurementEngine.requireInitialized(component);
    }

    public WorkerThread scheduler() {
        return worker;
    }

    public Logger logger() {
        return log;
    }

    public void ensureStarted() {
    }

    public void scheduleUpload() {
    }

    public void startUpload() {
    }

    public void onUploadFinished() {
    }

    public boolean hasPendingData() {
        return pendingData;
    }

    public String getAppInstanceId(zzq app) throws RemoteException {
        return appInstanceId;
    }

    public void setDefaultEventParameters(Bundle params, zzq app) throws RemoteException {
    }
}
