/*
 * Runs one of several unrelated background jobs through a single Callable, with the integer kind
 * choosing the job and payload and arg cast to whatever types that job expects. Kind 0 sends or
 * deletes cached crash reports, kinds 1 and 2 hand off to crash-report helpers, kinds 3 and 4 read
 * measurement data, kind 5 wraps another DispatchCallable, and any other kind looks up a model
 * registry entry. Callers must pair each kind with matching payload and arg types, otherwise call
 * fails with a ClassCastException.
 */
package crashlytics.tasks;

import support.TaskResults;

import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.MeasurementEngine;
import measurement.MeasurementStore;
import measurement.ServiceBinder;

import android.util.Log;

import checks.Checks;

import collection.DataCollectionPolicy;

import com.google.android.gms.internal.mlkit_vision_digital_ink.B_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.O2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.O_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.T_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.U_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.X_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.m0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ud;
import com.google.android.gms.measurement.internal.zzq;

import config.ConfigSnapshot;

import persistence.ReportDirectories;
import persistence.ReportPersistence;

import registry.ModelRegistry;

import tasks.TaskImpl;
import tasks.TaskSource;

import common.PrefsHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class DispatchCallable implements Callable {
    public final int kind;
    public final Object payload;
    public final Object arg;

    /**
     * Both constructors fill the same three fields with the arguments in a different order; the
     * boolean of the second is not kept.
     */
    public DispatchCallable(Object payload, int kind, Object arg) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
    }

    public DispatchCallable(Object arg, Object payload, int kind, boolean flag) {
        this.kind = kind;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // The Boolean arg picks the branch: true sends the cached reports, false deletes
                // them.
                boolean crashlyticsCollectionEnabled = (Boolean) this.arg;
                PrefsHelper prompt = (PrefsHelper) this.payload;
                if (crashlyticsCollectionEnabled) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", (Throwable) null);
                    }

                    boolean dataCollectionToken = (Boolean) this.arg;
                    DataCollectionPolicy policy = ((CrashReportController) prompt.c).dataCollectionPolicy;
                    if (!dataCollectionToken) {
                        policy.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    } else {
                        ((TaskSource) policy.sendApproval).trySetResult(null);
                        ExecutorService executor = (ExecutorService) ((CrashReportController) prompt.c).backgroundWorker.executor;
                        ud continuation = new ud(this, executor, 8, false);
                        // The task returned is the preferences task with the continuation chained
                        // on it, running on the controller's background executor.
                        return ((TaskImpl) prompt.preferences).continueWithTask(executor, continuation);
                    }
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", (Throwable) null);
                    }

                    CrashReportController owner = (CrashReportController) prompt.c;
                    CrashReportFilter filter = CrashReportController.crashReportFilter;
                    // Only root-directory files accepted by the shared crash-report filter are
                    // removed here, and each delete result is ignored.
                    for (File reportFile : (List<File>) ReportDirectories.asList(((File) owner.fileStore.rootDir).listFiles(filter))) {
                        reportFile.delete();
                    }

                    CrashReportController controller = (CrashReportController) prompt.c;
                    ReportDirectories directories = ((ReportPersistence) controller.reportingCoordinator.persistence).directories;
                    // The reports, priority-reports and native-reports directories are then
                    // emptied, in that order.
                    ReportPersistence.deleteAll(ReportDirectories.asList(((File) directories.reportsDir).listFiles()));
                    ReportPersistence.deleteAll(ReportDirectories.asList(((File) directories.priorityReportsDir).listFiles()));
                    ReportPersistence.deleteAll(ReportDirectories.asList(((File) directories.nativeReportsDir).listFiles()));
                    // Marks unsent reports as handled and returns a task that is already complete,
                    // so both branches hand the caller a Task.
                    controller.unsentReportsHandled.trySetResult(null);
                    return TaskResults.forResult(null);
                }
            }
            case 1:
                CrashReportController.processSession((CrashReportController) this.payload, (String) this.arg);
                return null;
            case 2:
                return ReportTasks.run((ReportTasks) this.payload, (ConfigSnapshot) this.arg);
            case 3: {
                ServiceBinder binder = (ServiceBinder) this.payload;
                // The store may be read only on the worker thread and after it has been
                // initialized, so both checks come before loading data for the app id held in arg.
                binder.engine.verifyWorkerThread();
                MeasurementStore store = binder.engine.store;
                MeasurementEngine.requireInitialized(store);
                return store.loadForApp((String) this.arg);
            }
            case 4: {
                zzq appMetadata = (zzq) this.arg;
                String appId = appMetadata.a;
                // An empty app id fails here, before any consent lookup.
                Checks.checkNotEmpty(appId);
                MeasurementEngine engine = (MeasurementEngine) this.payload;
                ConsentSettings consent = engine.consentFor(appId);
                ConsentType storage = ConsentType.ANALYTICS_STORAGE;
                // The instance id is returned only if analytics storage is granted both by the
                // engine's stored consent for this app and by the consent string in the metadata;
                // if either one denies it, a warning is logged and the result is null.
                if (consent.isGranted(storage) && ConsentSettings.fromString(appMetadata.v).isGranted(storage)) {
                    return engine.getAppInfo(appMetadata).getInstanceId();
                } else {
                    engine.logger().warning.log("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
            }
            case 5: {
                // Runs the wrapped callable with the given task installed as current, restoring the previous one afterwards.
                DispatchCallable delegate = (DispatchCallable) this.payload;
                O_2 task = (O_2) this.arg;
                U_2 taskOwner = T_2.c();
                O_2 prev = T_2.b(taskOwner, task);
                Object result;
                try {
                    result = delegate.call();
                } catch (Throwable e) {
                    try {
                        B_2.a(e);
                        throw e;
                    } finally {
                        T_2.b(taskOwner, prev);
                    }
                }
                // The success path also restores the previous task; it sits outside the try so it
                // runs exactly once.
                T_2.b(taskOwner, prev);
                return result;
            }
            default: {
                // payload is the lookup key and arg the registry; a missing key gives X_2.a rather
                // than null, and an entry that is found is wrapped in a new m0_2.
                O2_2 model = (O2_2) ((HashMap) ((ModelRegistry) this.arg).entries).get((String) this.payload);
                return model == null ? X_2.a : new m0_2(model);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                // Kind 5 prints the wrapped callable's own string inside the brackets, and every
                // other kind falls back to Object's default.
                return "propagating=[" + (DispatchCallable) this.payload + "]";
            default:
                return super.toString();
        }
    }
}
