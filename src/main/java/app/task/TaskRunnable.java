/*
 * Runs one of twenty-three numbered background jobs, or a default one, chosen by the integer i
 * that each constructor sets, either from an argument or as a fixed case number. Three untyped
 * fields, primary, secondary and extra, carry the job's inputs, and what each holds depends on the
 * case, so a constructor and its case must agree on the order. The jobs cover WorkManager worker
 * start and finish, constraint proxy toggling, analytics identity, event and default-parameter
 * handling, an HTTP fetch whose result goes back through notifyResult, delayed report sending,
 * model-download event logging, fragment state application and cancelling a pending request.
 */
package app.task;

import analytics.AnalyticsContext;
import analytics.AnalyticsDatabase;
import analytics.AnalyticsLog;
import analytics.AnalyticsUtils;
import analytics.ConfigStore;
import analytics.EventNames;
import analytics.EventUtils;
import analytics.FetchCallback;
import analytics.FetchResultTask;
import analytics.IdentityCache;
import analytics.JobServiceCallback;
import analytics.LoggedAppId;
import analytics.NetworkFetcher;
import analytics.Preferences;
import analytics.ServiceClient;
import analytics.WorkerThread;

import measurement.ConsentType;
import measurement.LogChannel;
import measurement.MeasurementEngine;
import measurement.MeasurementService;
import measurement.ServiceBinder;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.fragment.app.P_2;
import androidx.work.ListenableWorker;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import callbacks.ResultCallable;
import callbacks.ResultConsumer;

import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.F0_2;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.H0_2;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.G2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Pd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.V7;
import com.google.android.gms.internal.mlkit_vision_digital_ink.X2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.d8;
import com.google.android.gms.internal.mlkit_vision_digital_ink.j2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ud;
import com.google.android.gms.internal.mlkit_vision_digital_ink.x_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import androidx.work.impl.utils.futures.SettableFuture;

import constraints.ConstraintScheduler;

import crash.ReportQueue;

import data.Payload;

import effects.StateApplier;

import helpers.ComponentToggler;

import i18n.ConfigurationLocales;
import i18n.LocaleListHolder;
import i18n.LocaleListWrapper;

import ink.InkTask;

import inklog.ModelDetails;
import inklog.ModelEvent;
import inklog.ModelEventLogger;
import inklog.ModelStatus;
import inklog.TagCursor;
import inklog.TagList;
import inklog.TagLists;
import inklog.TextHelper;

import insets.InsetsAnimationDispatcher;

import callbacks.ConsentErrorListener;
import service.JobHelper;

import session.SessionReport;

import androidx.work.impl.model.WorkSpec;

import tasks.TaskSource;

import text.Matchers;

import time.WallClock;

import util.CharMatcher;
import checks.Checks;

import androidx.work.Logger;

import common.PrefsHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small tasks, picked by {@link #i}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 22 have their own case and any other value falls to
     * the default branch, so an unexpected number runs the default job with casts that then fail.
     */
    public final int i;
    /**
     * Holds the first input of the chosen job; its type is fixed only by the case that reads it,
     * for example a SettableFuture in case 1 and a URL in case 14.
     */
    public Object primary;
    public Object secondary;

    public Object extra;

    /**
     * Leaves all three inputs null, so this form only fits a case that reads none of them before
     * failing.
     */
    public TaskRunnable( int originalCase ) {
        this.i = originalCase;
    }

    /**
     * Stores the inputs in declaration order (arg0 to primary, arg1 to secondary, tag to extra)
     * for any case number given by the caller.
     */
    public TaskRunnable( int originalCase, Object arg0, Object arg1, String tag ) {
        this.i = originalCase;
        this.primary = arg0;
        this.secondary = arg1;
        this.extra = tag;
    }

    /**
     * Sets up the "_err" event job of case 19: the listener supplies the engine, the bundle
     * becomes the event parameters and appId names the app the event is logged for.
     */
    public TaskRunnable( ConsentErrorListener listener, String appId, Bundle params ) {
        this.i = 19;
        this.secondary = listener;
        this.extra = appId;
        this.primary = params;
    }

    /**
     * Sets up the model-downloaded event job of case 8; the hash becomes the event's model hash
     * and the remote model both supplies the metadata and receives the built event.
     */
    public TaskRunnable( ModelEventLogger logger, ud remoteModel, String modelHash ) {
        this.i = 8;
        this.primary = logger;
        this.secondary = remoteModel;
        this.extra = modelHash;
    }

    /**
     * Same as the four-argument form above but with the middle two parameters swapped, so the
     * caller's second argument lands in extra and the third in secondary.
     */
    public TaskRunnable( Object arg0, Object tag, Object arg1, int originalCase ) {
        this.i = originalCase;
        this.primary = arg0;
        this.extra = tag;
        this.secondary = arg1;
    }

    // The flag only selects this argument order.
    public TaskRunnable( Object arg1, Object arg0, Object tag, int originalCase, boolean marker ) {
        // The three objects are stored exactly as in the previous constructor; only the parameter
        // order of the call differs.
        this.i = originalCase;
        this.secondary = arg1;
        this.primary = arg0;
        this.extra = tag;
    }

    /**
     * Sets up the HTTP fetch of case 14; notifyResult later reads the fetcher from extra to reach
     * its worker thread, and the callback sits in secondary.
     */
    public TaskRunnable( NetworkFetcher fetcher, String appId, URL url, FetchCallback callback ) {
        this.i = 14;
        this.extra = fetcher;
        // An empty or null app id stops construction here; the id is only validated and not kept.
        Checks.checkNotEmpty(appId);
        this.primary = url;
        this.secondary = callback;
    }

    /**
     * Sets up case 1: the worker's run future in primary is completed only after the prerequisite
     * future in secondary has finished.
     */
    public TaskRunnable( WorkerJob job, SettableFuture prerequisites, SettableFuture runFuture ) {
        this.i = 1;
        this.extra = job;
        this.secondary = prerequisites;
        this.primary = runFuture;
    }

    /**
     * Sets up case 6, which dispatches the inset animation start for the view and then starts the
     * animator.
     */
    public TaskRunnable( View view, WindowInsetsAnimationCompat animation, PrefsHelper viewState, ValueAnimator animator ) {
        this.i = 6;
        this.primary = view;
        this.extra = viewState;
        this.secondary = animator;
    }

    /**
     * Sends one queued report, resets the queue's counter and then blocks the current thread for a
     * backoff delay before returning.
     */
    private void sendWithDelay( ) {
        SessionReport persistedCrashInfo = (SessionReport) primary;
        TaskSource finalizedReport = (TaskSource) this.extra;
        ReportQueue queue = (ReportQueue) secondary;
        // The report goes out before the wait, so the delay spaces this send from the next one
        // rather than postponing this one.
        queue.sendReport(persistedCrashInfo, finalizedReport);
        ((AtomicInteger) queue.counter.value).set(0);
        // Base spacing in milliseconds between requests at the queue's rate; a rate of 1 per
        // minute gives 60000 ms and a rate of 4 gives 15000 ms.
        double delayForHttpRequest = 60000.0 / queue.ratePerMinute;
        double backoffCount = queue.retryExponent();
        // Grows the base spacing exponentially and caps it at one hour; with base 2, exponent 3
        // and rate 1 the value is 2^3 × 60000 = 480000 ms, while exponent 6 would give 3840000 ms
        // and be cut to 3600000.
        double delay = Math.min(3.6E06, Math.pow(queue.base, backoffCount) * delayForHttpRequest);
        String delayMsg = "Delay for: " + String.format(Locale.US, "%.2f", delay / 1000.0) + " s" + " for report: " + persistedCrashInfo.sessionId;
        // The delay message is only written when debug logging (level 3) is enabled for this tag.
        boolean debuggingEnabled = Log.isLoggable("FirebaseCrashlytics", 3);
        String message = "FirebaseCrashlytics";
        if (debuggingEnabled) {
            Log.d(message, delayMsg, null);
        }

        // The sleep blocks the calling thread for the whole delay, so this job must not run on a
        // thread that has to stay responsive.
        try {
            // Delay.
            Thread.sleep((long) delay);
        } catch (InterruptedException ex) {
            // do nothing.
        }
    }

    /**
     * Fetches the app instance id from the bound measurement service, stores it in the shared
     * AtomicReference and caches it, then wakes whoever waits on that reference.
     */
    private void fetchAppInstanceId( ) {
        // Locking the reference is required because notify in the finally block is only legal
        // while its monitor is held; a waiter must wait on this same object.
        synchronized ((AtomicReference) primary) {
            try {
                Preferences preferences = ((AnalyticsContext) ((ServiceClient) secondary).host).preferences;
                AnalyticsContext.ensureInitialized(preferences);
                // Without analytics storage consent the id is cleared everywhere instead of being
                // fetched.
                if (preferences.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    ServiceClient client = (ServiceClient) secondary;
                    MeasurementService service = client.service;
                    // With no bound service the reference keeps whatever value it had; the waiter
                    // is still woken by the finally block.
                    if (service == null) {
                        AnalyticsLog log = ((AnalyticsContext) client.host).log;
                        AnalyticsContext.ensureRunning(log);
                        log.error.message("Failed to get app instance id");
                        return;
                    }
                    zzq zzq = (zzq) this.extra;
                    ((AtomicReference) primary).set(service.getAppInstanceId(zzq));
                    String appInstanceId = (String) ((AtomicReference) primary).get();
                    // Only a non-null id overwrites the in-memory identity cache and the stored
                    // preference; a null reply leaves both untouched.
                    if (appInstanceId != null) {
                        IdentityCache identity = ((AnalyticsContext) ((ServiceClient) secondary).host).identity;
                        AnalyticsContext.ensureStarted(identity);
                        identity.appInstanceId.set(appInstanceId);
                        Preferences storedPreferences = ((AnalyticsContext) ((ServiceClient) secondary).host).preferences;
                        AnalyticsContext.ensureInitialized(storedPreferences);
                        storedPreferences.appInstanceId.put(appInstanceId);
                    }
                    ((ServiceClient) secondary).recordServiceUse();
                    return;
                }
                AnalyticsLog log = ((AnalyticsContext) ((ServiceClient) secondary).host).log;
                AnalyticsContext.ensureRunning(log);
                log.info.message("Analytics storage consent denied; will not get app instance id");
                IdentityCache identity = ((AnalyticsContext) ((ServiceClient) secondary).host).identity;
                AnalyticsContext.ensureStarted(identity);
                // On denied consent the cached and stored ids and the shared reference are all
                // cleared to null, so later readers see no id.
                identity.appInstanceId.set(null);
                Preferences storedPreferences = ((AnalyticsContext) ((ServiceClient) secondary).host).preferences;
                AnalyticsContext.ensureInitialized(storedPreferences);
                storedPreferences.appInstanceId.put(null);
                ((AtomicReference) primary).set(null);
            } catch (RemoteException e) {
                AnalyticsLog log = ((AnalyticsContext) ((ServiceClient) secondary).host).log;
                AnalyticsContext.ensureRunning(log);
                log.error.messageWithArg("Failed to get app instance id", e);
            } finally {
                // Wakes the thread waiting for the result.
                ((AtomicReference) primary).notify();
            }
        }
    }

    /**
     * Same fetch as fetchAppInstanceId, but the answer goes to a receiver object instead of a
     * shared reference and nobody is woken by notify.
     */
    private void finishAppInstanceId( ) {
        zzq zzq = (zzq) primary;
        K_2 receiver = (K_2) this.extra;
        ServiceClient client = (ServiceClient) secondary;
        AnalyticsContext context = (AnalyticsContext) client.host;
        // Starts as null so every early return and the RemoteException path hand null to the
        // receiver.
        String appInstanceId = null;
        try {
            Preferences preferences = context.preferences;
            AnalyticsContext.ensureInitialized(preferences);
            // Consent is checked first; when it is denied the service is never called and both
            // caches are cleared.
            if (!preferences.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                AnalyticsLog log = context.log;
                AnalyticsContext.ensureRunning(log);
                log.info.message("Analytics storage consent denied; will not get app instance id");
                IdentityCache identity = context.identity;
                AnalyticsContext.ensureStarted(identity);
                identity.appInstanceId.set(null);
                Preferences storedPreferences = context.preferences;
                AnalyticsContext.ensureInitialized(storedPreferences);
                storedPreferences.appInstanceId.put(null);
                return;
            }
            MeasurementService service = client.service;
            if (service == null) {
                AnalyticsLog log = context.log;
                AnalyticsContext.ensureRunning(log);
                log.error.message("Failed to get app instance id");
                return;
            }
            // A null reply from the service is passed on to the receiver as null and leaves both
            // caches unchanged.
            appInstanceId = service.getAppInstanceId(zzq);
            if (appInstanceId != null) {
                IdentityCache identity = context.identity;
                AnalyticsContext.ensureStarted(identity);
                identity.appInstanceId.set(appInstanceId);
                Preferences storedPreferences = context.preferences;
                AnalyticsContext.ensureInitialized(storedPreferences);
                storedPreferences.appInstanceId.put(appInstanceId);
            }
            client.recordServiceUse();
        } catch (RemoteException e) {
            AnalyticsLog log = context.log;
            AnalyticsContext.ensureRunning(log);
            log.error.messageWithArg("Failed to get app instance id", e);
        } finally {
            // The receiver always gets an answer, null when none was fetched.
            AnalyticsUtils utils = context.utils;
            AnalyticsContext.ensureInitialized(utils);
            utils.returnString(appInstanceId, receiver);
        }
    }

    @Override
    public void run( ) {
        // Each case reads its inputs from the three fields with the types its constructor stored;
        // a mismatched constructor call surfaces here as a ClassCastException.
        switch (i) {
        case  0 : {
            // Defaults to true, so if the future fails or the wait is interrupted the listener is
            // told the work needs rescheduling.
            boolean needsReschedule = true;
            try {
                needsReschedule = (Boolean) ((SettableFuture) secondary).get();
            } catch (InterruptedException | ExecutionException e) {
                // keeps the default
            }

            ((ExecutionListener) primary).onExecuted((String) extra, needsReschedule);
            return;

        }
        case  1 : {
            // Case 1 waits for the prerequisite future and then starts the worker, linking its
            // future to the run future.
            SettableFuture runFuture = (SettableFuture) primary;
            WorkerJob job = (WorkerJob) extra;

            // get() blocks until the prerequisites finish; if they fail, the exception skips the
            // start and is handed to the run future below.
            try {
                ((SettableFuture) secondary).get();
                Logger.get().debug(WorkerJob.TAG, "Starting work for " + job.workSpec.workerClassName);
                // The worker's future is kept on the job as innerFuture and also becomes the
                // source of the run future's result.
                runFuture.setFuture(job.innerFuture = job.worker.startWork());
            } catch (Throwable th) {
                // Any throwable, from the prerequisites or from startWork, completes the run
                // future exceptionally instead of escaping this runnable.
                runFuture.setException(th);
            }
            return;

        }
        case  2 : {
            // Case 2 collects the worker's result from the future and then always finishes the
            // job.
            SettableFuture future = (SettableFuture) secondary;
            String name = (String) extra;
            WorkerJob job = (WorkerJob) primary;
            try {
                try {
                    ListenableWorker.Result result = (ListenableWorker.Result) future.get();
                    // A null result is only logged; job.result keeps its previous value, which the
                    // message calls a failure.
                    if (result == null) {
                        Logger.get().error(WorkerJob.TAG, job.workSpec.workerClassName + " returned a " + "null result. Treating it as a failure.");
                    } else {
                        Logger.get().debug(WorkerJob.TAG, String.format("%s returned a %s result.", job.workSpec.workerClassName, result));
                        job.result = result;
                    }
                } catch (CancellationException e) {
                    // Cancellation is logged at info level, unlike other failures, and also leaves
                    // job.result unchanged.
                    Logger.get().info(WorkerJob.TAG, name + " was cancelled", e);
                } catch (
                        InterruptedException
                                | ExecutionException exc
                        ) {
                    Logger.get().error(WorkerJob.TAG, name + " failed because it " + "threw an exception/error", exc);
                }
            } finally {
                // In the finally block, so the job finishes whether the result arrived, was null,
                // was cancelled or threw.
                job.onWorkFinished();
            }
            return;

        }
        case  3 : {
            BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) secondary;
            Context context = (Context) extra;
            Intent intent = (Intent) primary;
            try {
                // Each missing extra reads as false, so an intent without them disables all four
                // proxy components.
                boolean batteryNotLowProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                boolean batteryChargingProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);

                boolean storageNotLowProxyEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                boolean networkStateProxyEnabled = intent.getBooleanExtra(
                    "KEY_NETWORK_STATE_PROXY_ENABLED", false);

                Logger.get().debug(ConstraintProxyUpdateReceiver.class.getSimpleName(), "Updating proxies: BatteryNotLowProxy enabled (" + batteryNotLowProxyEnabled + "), BatteryChargingProxy enabled (" + batteryChargingProxyEnabled + "), StorageNotLowProxy " + "(" + storageNotLowProxyEnabled + "), NetworkStateProxy enabled (" + networkStateProxyEnabled + ")");
                // The component names are full class names inside the WorkManager library; each
                // one is enabled or disabled to match its flag.
                ComponentToggler.setEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy", batteryNotLowProxyEnabled);
                ComponentToggler.setEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy", batteryChargingProxyEnabled);
                ComponentToggler.setEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy", storageNotLowProxyEnabled);

                ComponentToggler.setEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy", networkStateProxyEnabled);
            } finally {
                // Finishing in the finally block ends the broadcast even when toggling a component
                // throws.
                pendingResult.finish();
            }
            return;

        }
        case  4 : {
            Object obj;
            try {
                // Any exception from the callable is turned into a null result, so the consumer is
                // still called.
                obj = ((ResultCallable) primary).call();
            } catch (Exception exc) {
                obj = null;
            }
            ResultConsumer callback = (ResultConsumer) extra;
            Object finalObj = obj;
            // The result is wrapped with the callback and the number 10 and posted to the handler,
            // so the consumer runs on the handler's thread rather than here.
            G2_2 obtainMessageTask = new G2_2(callback, 10, finalObj);
            ((Handler) secondary).post(obtainMessageTask);
            return;

        }
        case  5 : {
            // Looks up the work spec by the id in extra; an unknown id yields null and nothing is
            // tracked.
            WorkSpec workSpec = ((WorkDatabase) primary).workSpecDao().getWorkSpec((String) extra);
            // Only specs that have constraints are added; unconstrained work is ignored by this
            // scheduler.
            if (workSpec != null && workSpec.hasConstraints()) {
                // The map, the set and the tracker are updated under the scheduler's lock so other
                // threads never see them out of step; the tracker gets the whole constrained set,
                // not just the new spec.
                synchronized (((ConstraintScheduler) secondary).lock) {
                    ((ConstraintScheduler) secondary).workSpecs.put((String) extra, workSpec);
                    ((ConstraintScheduler) secondary).constrainedSpecs.add(workSpec);
                    ((ConstraintScheduler) secondary).tracker.replace(((ConstraintScheduler) secondary).constrainedSpecs);
                }
            }
            return;

        }
        case  6 : {
            View view = (View) primary;
            PrefsHelper viewState = (PrefsHelper) extra;

            // The start callback is dispatched before the animator starts, so listeners see the
            // start before any progress update.
            InsetsAnimationDispatcher.dispatchStart(view, viewState);
            ((ValueAnimator) secondary).start();
            return;

        }
        case  7 : {
            ((WorkRunner) primary).processor.startWork((String) extra, (Payload) secondary);
            return;

        }
        case  8 : {
            // Case 8 marks a remote model as downloaded and sends a filled-in model event through
            // the logger's sink.
            ModelEventLogger modelMetadataExtractor = (ModelEventLogger) primary;
            // getClass() here only forces a NullPointerException if the logger is null.
            modelMetadataExtractor.getClass();

            ud remoteModel = (ud) secondary;
            // The status change is written to the metadata object held by the remote model, so
            // later readers of that object see it.
            Payload metadata = (Payload) remoteModel.b;
            metadata.status = ModelStatus.REMOTE_MODEL_IS_DOWNLOADED;
            ModelDetails modelDetails = (ModelDetails) metadata.details;

            String modelLanguage;
            // The model language falls back to "NA" both when there are no details and when the
            // language tag is null or empty.
            if (modelDetails != null) {
                int flags = TextHelper.flags;
                modelLanguage = modelDetails.languageTag;
                if (modelLanguage == null || modelLanguage.isEmpty()) {
                    modelLanguage = "NA";
                }
            } else {
                modelLanguage = "NA";
            }
            String remoteFileHash = (String) extra;

            ModelEvent event = new ModelEvent();
            event.appId = modelMetadataExtractor.appId;
            event.appVersion = modelMetadataExtractor.appVersion;
            TagList languages;
            // The system locale tags are collected once and cached.
            synchronized (ModelEventLogger.class) {
                languages = ModelEventLogger.cachedLanguages;
                if (languages == null) {
                    LocaleList localeList = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
                    LocaleListWrapper locales = new LocaleListWrapper(new LocaleListHolder(localeList));
                    Object[] tags = new Object[4];
                    int count = 0;
                    int index = 0;
                    // Copies each system locale's language tag into the array in order; with
                    // locales en-US and fr-FR the array starts with those two tags and count ends
                    // at 2.
                    while (index < locales.size()) {
                        Locale locale = locales.impl.locales.get(index);
                        CharMatcher matcher = Matchers.defaultMatcher;
                        String tag = locale.toLanguageTag();
                        tag.getClass();
                        int newCount = count + 1;
                        int length = tags.length;
                        // The array grows only when the next tag does not fit; the starting
                        // capacity of 4 holds four tags without copying.
                        if (length < newCount) {
                            // newCount turns negative only if count + 1 overflows int, which is
                            // treated as too many elements.
                            if (newCount < 0) {
                                throw new AssertionError("cannot store more than MAX_VALUE elements");
                            }
                            // Grows by about one and a half times plus one; a full array of 4
                            // becomes 7, and one of 7 becomes 11.
                            int newCapacity = length + (length >> 1) + 1;
                            // Fallback capacity of twice the highest power of two in count, used
                            // if the usual growth still leaves too little room.
                            if (newCapacity < newCount) {
                                int highestOneBit = Integer.highestOneBit(count);
                                newCapacity = highestOneBit + highestOneBit;
                            }
                            // An overflowing capacity is clamped to Integer.MAX_VALUE instead of
                            // staying negative.
                            if (newCapacity < 0) {
                                newCapacity = Integer.MAX_VALUE;
                            }
                            tags = Arrays.copyOf(tags, newCapacity);
                        }
                        tags[count] = tag;
                        index++;
                        count = newCount;
                    }
                    TagCursor emptyCursor = TagLists.emptyCursor;
                    // No locales give the shared empty list; otherwise the list keeps only the
                    // first count slots of the possibly larger array.
                    languages = count == 0 ? TagList.EMPTY : new TagList(tags, count);
                    // Cached in a static field, so later events reuse the first list even if the
                    // system locales change.
                    ModelEventLogger.cachedLanguages = languages;
                }
            }
            event.languages = languages;
            event.isRemote = Boolean.TRUE;
            event.modelLanguage = modelLanguage;
            event.modelHash = remoteFileHash;
            // Uses the logger's sdk version when present, otherwise the value from its fallback
            // supplier.
            event.sdkVersion = modelMetadataExtractor.sdkVersion.isPresent() ? (String) modelMetadataExtractor.sdkVersion.get() : modelMetadataExtractor.fallbackVersion.get();
            event.eventVersion = 10;
            event.versionCode = modelMetadataExtractor.versionCode;
            // The finished event is attached to the remote model object and the whole model is
            // handed to the sink.
            remoteModel.c = event;
            modelMetadataExtractor.sink.send(remoteModel);
            return;

        }
        case  9 : {
            // Case 9 cleans a parameter bundle and stores it as the default event parameters for
            // the app named in extra; it must run on the database's thread while the database is
            // active.
            AnalyticsDatabase database = ((ServiceBinder) primary).engine.database;
            MeasurementEngine.checkInitialized(database);
            database.checkThread();
            database.checkActive();

            String name = (String) extra;
            // An empty or null app name is rejected before anything is stored.
            Checks.checkNotEmpty(name);
            Checks.checkNotEmpty("dep");
            TextUtils.isEmpty("");

            Bundle source = (Bundle) secondary;
            AnalyticsContext context = (AnalyticsContext) database.host;
            zzau params;
            // A null or empty bundle becomes an empty parameter set, so an empty row is still
            // stored.
            if (source != null && !source.isEmpty()) {
                // Works on a copy, so removing entries through the iterator never changes the
                // caller's bundle.
                Bundle optimizedParams = new Bundle(source);
                Iterator<String> iterator = optimizedParams.keySet().iterator();
                while (iterator.hasNext()) {
                    String paramName = iterator.next();
                    // A null key is logged and dropped rather than stopping the whole save.
                    if (paramName == null) {
                        AnalyticsLog log = context.log;
                        AnalyticsContext.ensureRunning(log);
                        log.error.message("Param name can't be null");
                        iterator.remove();
                        continue;
                    }
                    AnalyticsUtils utils = context.utils;
                    AnalyticsContext.ensureInitialized(utils);
                    // Each value is normalized first; a value the utilities reject comes back as
                    // null and its key is dropped with a warning.
                    Object value = utils.normalizeParamValue(paramName, optimizedParams.get(paramName));
                    if (value == null) {
                        AnalyticsLog log = context.log;
                        AnalyticsContext.ensureRunning(log);
                        String paramString = context.formatter.formatParam(paramName);
                        log.warning.messageWithArg("Param value can't be null", paramString);
                        iterator.remove();
                        continue;
                    }
                    AnalyticsUtils putUtils = context.utils;
                    AnalyticsContext.ensureInitialized(putUtils);
                    // The normalized value is written back under the same key of the copy being
                    // iterated.
                    putUtils.putParam(optimizedParams, paramName, value);
                }
                params = new zzau(optimizedParams);
            } else {
                Bundle optimizedParams = new Bundle();
                params = new zzau(optimizedParams);
            }

            EventUtils eventUtils = database.engine.eventUtils;
            MeasurementEngine.checkInitialized(eventUtils);
            E0_2 eventParams = F0_2.p();

            if (eventParams.c) {
                eventParams.f();
                eventParams.c = false;
            }
            F0_2.A(0L, (F0_2) eventParams.b);

            BaseBundle paramBundle = params.a;
            // Every remaining key becomes one parameter entry with its value set by the event
            // utilities.
            for (String key : paramBundle.keySet()) {
                H0_2 param = I0_2.p();
                param.h(key);
                Object obj = paramBundle.get(key);
                // The cleaning loop above has already removed null values, so this check only
                // fails if the bundle changed in between.
                Checks.checkNotNull(obj);
                eventUtils.setParamValue(param, obj);
                eventParams.i(param);
            }

            // The built parameter message is turned into the byte array stored in the parameters
            // column.
            byte[] body = ((F0_2) eventParams.d()).b();
            AnalyticsLog log = context.log;
            AnalyticsContext.ensureRunning(log);
            String formattedName = context.formatter.format(name);
            Integer size = body.length;
            log.verbose.messageWithArgs(formattedName, "Saving default event parameters, appId, data size", size);
            // Row holds the app name and the parameter bytes; the logged size is the length of
            // those bytes.
            ContentValues contentValues = new ContentValues();
            contentValues.put("app_id", name);
            contentValues.put("parameters", body);
            try {
                // Conflict mode 5 is the platform's replace mode, so a row that clashes on a
                // unique key is replaced; -1 means the insert failed without an exception.
                if (database.getWritableDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                    AnalyticsContext.ensureRunning(log);
                    log.error.messageWithArg("Failed to insert default event parameters (got -1). appId", AnalyticsLog.wrapAppId(name));
                }
            } catch (SQLiteException e) {
                AnalyticsContext.ensureRunning(log);
                LoggedAppId appId = AnalyticsLog.wrapAppId(name);
                log.error.messageWithArgs(appId, "Error storing default event parameters. appId", e);
            }
            return;

        }
        case  10 : {
            ServiceBinder binder = (ServiceBinder) secondary;
            binder.engine.checkRunning();

            zzac zzac = (zzac) primary;
            Object value = zzac.c.g();
            MeasurementEngine engine = binder.engine;
            zzq zzq = (zzq) extra;
            // A null value for the property means removal; any other value sets it.
            if (value == null) {
                engine.removeConditionalProperty(zzac, zzq);
            } else {
                engine.setConditionalProperty(zzac, zzq);
            }
            return;

        }
        case  11 : {
            ServiceBinder binder = (ServiceBinder) secondary;
            binder.getClass();

            zzaw zzaw = (zzaw) primary;
            // Case 11 first renames "_cmp" events whose "_cis" parameter is "referrer broadcast"
            // or "referrer API" to "_cmpx", keeping parameters, origin and time.
            boolean equals = "_cmp".equals(zzaw.a);
            MeasurementEngine engine = binder.engine;
            if (equals) {
                zzau zzau = zzaw.b;
                if (zzau != null) {
                    BaseBundle baseBundle = zzau.a;
                    // Events with no parameters or an empty bundle keep their name.
                    if (baseBundle.size() != 0) {
                        String string = baseBundle.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            AnalyticsLog log = engine.getLog();
                            String eventString = zzaw.toString();
                            log.debug.messageWithArg("Event has been filtered ", eventString);
                            String origin = zzaw.c;
                            long timestamp = zzaw.d;
                            zzau eventParams = zzaw.b;
                            zzaw = new zzaw("_cmpx", eventParams, origin, timestamp);
                        }
                    }
                }
            }

            String eventName = zzaw.a;
            ConfigStore configStore = engine.configStore;
            EventUtils eventUtils = engine.eventUtils;
            MeasurementEngine.checkInitialized(configStore);
            zzq zzq = (zzq) extra;
            String appId = zzq.a;
            // The EES path is tried only when the app id is non-empty and a config exists for it
            // with a non-zero l(); otherwise the event is logged as is.
            if (!TextUtils.isEmpty(appId)) {
                w0_2 config = (w0_2) configStore.configs.getOrDefault(appId, null);
                if (config != null && config.l() != 0) {
                    LogChannel channel = engine.getLog().verbose;
                    String configAppId = zzq.a;
                    channel.messageWithArg("EES config found for", configAppId);
                    ConfigStore loadedStore = engine.configStore;
                    MeasurementEngine.checkInitialized(loadedStore);
                    F_2 eesInstance = null;
                    // With an empty app id there is no lookup and the instance stays null, which
                    // leads to the "EES not loaded" path.
                    if (!TextUtils.isEmpty(configAppId)) {
                        eesInstance = (F_2) loadedStore.eesInstances.get(configAppId);
                    }
                    if (eesInstance != null) {
                        com.google.android.gms.internal.measurement.c_2 eventHolder;
                        // Leaving this block means the EES run handled the event.
                        applied: {
                            try {
                                eventHolder = eesInstance.c;
                                MeasurementEngine.checkInitialized(eventUtils);
                                // The event parameters are turned into a map, and the event name
                                // is mapped to its EES name when a mapping exists, else kept as
                                // is.
                                HashMap map = EventUtils.bundleToMap(zzaw.b.g(), true);
                                String mappedName = EventNames.mapName(eventName, EventNames.sourceNames, EventNames.targetNames);
                                String eesName = mappedName == null ? eventName : mappedName;
                                long timestamp = zzaw.d;
                                // Only a true reply counts as applied; false falls through to
                                // logging the original event.
                                if (eesInstance.b(new com.google.android.gms.internal.measurement.b_2(eesName, timestamp, map))) {
                                    break applied;
                                }
                            } catch (V_2 unused) {
                                AnalyticsLog log = engine.getLog();
                                String errorAppId = zzq.b;
                                log.error.messageWithArgs(errorAppId, "EES error. appId, eventName", eventName);
                            }
                            engine.getLog().verbose.messageWithArg("EES was not applied to event", eventName);
                            binder.logEventInternal(zzaw, zzq);
                            return;
                        }
                        // If the holder's current event differs from the one it started with, the
                        // edited version is logged instead of the original.
                        if (!eventHolder.b.equals(eventHolder.a)) {
                            engine.getLog().verbose.messageWithArg("EES edited event", eventName);
                            MeasurementEngine.checkInitialized(eventUtils);
                            binder.logEventInternal(EventUtils.toEventParcel(eventHolder.b), zzq);
                        } else {
                            binder.logEventInternal(zzaw, zzq);
                        }
                        // Events created by the EES run are logged one by one after the main
                        // event, each under the same app.
                        if (!eventHolder.c.isEmpty()) {
                            for (com.google.android.gms.internal.measurement.b_2 createdEvent : (ArrayList<com.google.android.gms.internal.measurement.b_2>) eventHolder.c) {
                                AnalyticsLog log = engine.getLog();
                                String createdName = createdEvent.a;
                                log.verbose.messageWithArg("EES logging created event", createdName);
                                MeasurementEngine.checkInitialized(eventUtils);
                                binder.logEventInternal(EventUtils.toEventParcel(createdEvent), zzq);
                            }
                        }
                        return;
                    }
                    // A config without a loaded instance still logs the original event once.
                    engine.getLog().verbose.messageWithArg("EES not loaded for", configAppId);
                    binder.logEventInternal(zzaw, zzq);
                    return;
                }
            }
            binder.logEventInternal(zzaw, zzq);
            return;

        }
        case  12 : {
            ServiceBinder binder = (ServiceBinder) secondary;
            binder.engine.checkRunning();
            String str = (String) extra;

            // Checks the engine is running and then logs the event under the app name held in
            // extra.
            binder.engine.logEventForApp((zzaw) primary, str);
            return;

        }
        case  13 : {
            ServiceBinder binder = (ServiceBinder) secondary;
            binder.engine.checkRunning();

            zzlc zzlc = (zzlc) primary;
            // Same rule as case 10: a null value removes the user property, any other value sets
            // it.
            Object value = zzlc.g();
            MeasurementEngine engine = binder.engine;
            zzq zzq = (zzq) extra;
            if (value == null) {
                engine.removeUserProperty(zzlc, zzq);
            } else {
                engine.setUserProperty(zzlc, zzq);
            }
            return;

        }
        case  14 : {
            NetworkFetcher fetcher = (NetworkFetcher) extra;
            AnalyticsContext context = (AnalyticsContext) fetcher.host;
            WorkerThread worker = context.worker;
            AnalyticsContext.ensureRunning(worker);
            worker.checkOnWorkerThread();

            // Start values handed to notifyResult if the failure happens before a response
            // arrives: code 0 and no headers.
            int responseCode = 0;
            Map<String, List<String>> responseHeaders = null;
            HttpURLConnection httpURLConnection = null;
            byte[] body;
            try {
                URLConnection openConnection = ((URL) primary).openConnection();
                // Any non-HTTP connection is treated as an I/O failure and follows the IOException
                // path.
                if (!(openConnection instanceof HttpURLConnection)) {
                    throw new IOException("Failed to obtain HTTP connection");
                }
                httpURLConnection = (HttpURLConnection) openConnection;
                httpURLConnection.setDefaultUseCaches(false);
                context.getClass();
                // Connect timeout of 60 s and read timeout of 61 s; redirects are not followed, so
                // a redirect response comes back with its own code and headers.
                httpURLConnection.setConnectTimeout(60000);
                context.getClass();
                httpURLConnection.setReadTimeout(61000);
                httpURLConnection.setInstanceFollowRedirects(false);
                httpURLConnection.setDoInput(true);

                // The status code and headers are read before the body, so they are passed on even
                // if reading the body fails.
                responseCode = httpURLConnection.getResponseCode();
                responseHeaders = httpURLConnection.getHeaderFields();
                InputStream inputStream = null;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    inputStream = httpURLConnection.getInputStream();
                    byte[] buffer = new byte[1024];
                    // Reads the body in 1024-byte chunks until read returns zero or less; a
                    // 2500-byte body takes three reads of 1024, 1024 and 452.
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                    body = byteArrayOutputStream.toByteArray();
                } catch (Throwable exc) {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    throw exc;
                }
                inputStream.close();
            } catch (IOException e) {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                notifyResult(responseCode, e, null, responseHeaders);
                return;
            } catch (Throwable th) {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                notifyResult(responseCode, null, null, responseHeaders);
                throw th;
            }
            // On success the connection is closed before the body, code and headers are posted
            // back.
            httpURLConnection.disconnect();
            notifyResult(responseCode, null, body, responseHeaders);
            return;

        }
        case  15 : {
            fetchAppInstanceId();
            return;

        }
        case  16 : {
            finishAppInstanceId();
            return;

        }
        case  17 : {
            zzq zzq = (zzq) primary;
            ServiceClient client = (ServiceClient) secondary;
            // With no bound service the parameters are dropped and only an error is logged.
            MeasurementService service = client.service;
            AnalyticsContext context = (AnalyticsContext) client.host;
            if (service == null) {
                AnalyticsLog log = context.log;
                AnalyticsContext.ensureRunning(log);
                log.error.message("Failed to send default event parameters to service");
                return;
            }
            try {
                // A RemoteException from the service is logged and not rethrown.
                service.setDefaultEventParameters((Bundle) extra, zzq);
            } catch (RemoteException e) {
                AnalyticsLog log = context.log;
                AnalyticsContext.ensureRunning(log);
                log.error.messageWithArg("Failed to send default event parameters to service", e);
            }
            return;

        }
        case  18 : {
            JobHelper job = (JobHelper) primary;
            ((AnalyticsLog) extra).verbose.message("AppMeasurementJobService processed last upload request.");
            ((JobServiceCallback) ((Service) job.service)).onJobFinished((JobParameters) secondary);
            return;

        }
        case  19 : {
            ConsentErrorListener consentErrorListener = (ConsentErrorListener) secondary;
            // Case 19 logs an "_err" event with origin "auto", stamped with the current wall-clock
            // time and carrying the bundle held in primary.
            AnalyticsUtils utils = ((MeasurementEngine) consentErrorListener.engine).getUtils();
            MeasurementEngine engine = (MeasurementEngine) consentErrorListener.engine;
            ((WallClock) engine.getClock()).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            zzaw zzaw = utils.createEvent("_err", (Bundle) primary, "auto", currentTimeMillis, false);
            // createEvent returning null stops here instead of logging an empty event.
            Checks.checkNotNull(zzaw);
            engine.logEventForApp(zzaw, (String) extra);
            return;

        }
        case  20 : {
            sendWithDelay();
            return;

        }
        case  21 : {
            ArrayList operations = (ArrayList) primary;
            P_2 operation = (P_2) extra;

            // Applies the operation's state only if it is still in the list, and removes it first,
            // so a second run for the same operation does nothing.
            if (operations.contains(operation)) {
                operations.remove(operation);
                ((androidx.fragment.app.h_2) secondary).getClass();
                // The state is applied to the view of the operation's fragment, which must already
                // have a view.
                View view = operation.c.getView();
                StateApplier.apply(operation.a, view);
            }
            return;

        }
        case  22 : {
            X2 input = (X2) extra;
            j2_2 callback = (x_2) secondary;
            InkTask task = (InkTask) primary;
            task.getClass();
            Object output;
            try {
                // If this call throws, the callback receives the original input instead of a
                // result.
                output = V7.F0(input);
            } catch (Throwable e) {
                callback.h(input);
                return;
            }
            // On success the output is stored in the holder taken from the task, and that holder
            // is passed to the callback.
            j2_2 holder = (X2) task.output;
            holder.m(output);
            callback.h(holder);
            return;

        }
        default: {
            d8 d8 = (d8) primary;
            File file = (File) secondary;
            String str = (String) extra;
            // The default case works under the lock of the object held by d8, so the lookup, the
            // flag change and the calls below happen together.
            Sd sd = d8.b;
            synchronized (sd) {
                // The key is built from the file and the string in extra, and both maps are read
                // with that same key.
                String c = Sd.c(file, str);
                Pd pd = (Pd) sd.f.get(c);
                // When an entry exists, its j flag is set under the entry's own lock; otherwise
                // only a verbose log line is written.
                if (pd != null) {
                    synchronized (pd) {
                        pd.j = true;
                    }
                } else {
                    Log.v("Sd", "Attempted to setCanceled unknown request: ".concat(c));
                }
                // Runs whether or not an entry was found, with the connection stored under the
                // key, which may be null if none was stored.
                Sd.j((HttpURLConnection) sd.g.get(c));
                // sd.g() is called only when an entry existed for the key.
                if (pd != null) {
                    sd.g();
                }
            }
            return;

        }
        }
    }

    /**
     * Hands the fetch outcome to the fetcher's worker thread as a task that carries this runnable,
     * so the result is handled there and not on the network thread; extra must hold the
     * NetworkFetcher.
     */
    public void notifyResult( int responseCode, IOException error, byte[] body, Map<String, List<String>> headers ) {
        WorkerThread worker = ((AnalyticsContext) ((NetworkFetcher) extra).host).worker;
        AnalyticsContext.ensureRunning(worker);
        worker.post(new FetchResultTask(this, responseCode, error, body, headers));
    }
}
