/*
 * Adapts one wrapped object to many unrelated callback interfaces: each instance holds a target
 * object and an integer kind, and most methods cast the target to the type their interface needs
 * before delegating to it. The constructor used fixes the target, so a caller must only invoke the
 * methods that match that target's runtime type; any other method fails with a ClassCastException.
 * The kind drives the constructor that builds its own target and the branches in then and
 * toString, while the remaining methods ignore it. Callbacks cover measurement logging and upload
 * results, task continuations, RecyclerView geometry, WebView provider calls, menus, consent,
 * profile installation, settings JSON and emoji and colour pickers. The two static fields are the
 * only state shared between instances.
 */
package app.delegate;

import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;

import analytics.EventLoggerImpl;

import android.content.ClipData;
import android.content.Context;
import android.graphics.PorterDuff;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.os.HandlerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiFailure;

import appset.AppSetIdSource;

import binder.ParcelCodec;
import binder.ProxyBase;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import callbacks.DelegatingCallback;

import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.Su;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.G2_2;

import common.IoUtils;
import common.PrefsHelper;

import component.BaseComponent;

import consent.FormLoadListener;
import consent.LoadedForm;

import content.ContentInfoWrapper;

import crashanalytics.EventReceiver;

import defaults.DefaultSettingsTransform;

import emoji.EmojiItem;

import events.EventListener;

import gmsclient.BaseClient;
import checks.Checks;
import gmsclient.ConnectionFailedListener;
import gmsclient.ServiceBindingCallbacks;

import installer.DiagnosticsCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import json.EncoderConfig;
import json.JsonEncodingContext;

import emojicon.ItemListener;
import emojicon.KeyboardHandle;
import emojicon.EmojiCategoryAdapter;
import emojicon.EmojiPagerAdapter;
import emojicon.EmojiGridController;
import emojicon.EmojiRecentStore;

import app.listeners.ColorPickerClickListener;
import app.listeners.ConsentStatusChecker;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SettingsActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SplashActivity;

import measurement.ErrorEventSink;
import measurement.LogChannel;
import measurement.Logger;
import measurement.MeasurementClient;
import measurement.MeasurementDatabase;
import measurement.MeasurementService;
import measurement.NetworkMonitor;
import measurement.Scion;
import measurement.ScionLogSink;
import measurement.UploadCallback;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import pickerdialog.ColorSelectedListener;

import recycler.BoundsCallback;

import remote.RemoteInvocation;

import settings.Settings;
import settings.SettingsTransform;

import storage.StorageDirs;

import tasks.TaskHandle;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import tasks.TaskImpl;
import tasks.TaskSource;

import support.TaskResults;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import transforms.SettingsV3Transform;

import ui.WindowDelegate;

import util.ThemeColorUtil;

import webview.ProviderFactory;

/**
 * A caller pairs a constructor with the interface methods its target supports; mixing them is not
 * detected until the cast inside the called method throws.
 */
public class TypedDelegate
        implements
        ProviderFactory,
        ServiceBindingCallbacks,
        RemoteInvocation,
        ContentInfoWrapper,
        TaskContinuation<TaskHandle, Object>,
        EventReceiver,
        UploadCallback,
        ErrorEventSink,
        SuccessListener,
        MenuPresenter.Callback,
        FormLoadListener,
        DiagnosticsCallback,
        BoundsCallback,
        ItemListener,
        Su,
        ColorSelectedListener {
    public static TypedDelegate sFallbackInstance;
    /**
     * Declared volatile so a reference written by one thread is seen by other threads without
     * extra locking.
     */
    public static volatile TypedDelegate sInstance;
    /**
     * Read by almost every method through a cast, so its runtime type decides which interface
     * methods can work on this instance.
     */
    public final Object target;
    /**
     * Fixed as 6, 15 or 16 by the typed constructors and chosen by the caller otherwise; only then
     * and toString branch on it.
     */
    public final int kind;
    /**
     * Stores any object with any kind and performs no check that the two agree.
     */
    public TypedDelegate(int kind, Object delegate) {
        this.target = delegate;
        this.kind = kind;
    }
    /**
     * Builds the target from the kind alone: 2 gives a main-looper Handler, 7 an accessibility
     * node provider, 3 a bare Object, and every other value an empty HashSet.
     */
    public TypedDelegate(int kindIndex) {
        kind = kindIndex;
        switch (kindIndex) {
            case 2:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 HandlerCompat.createAsync is available; older releases reach the
                // three-argument Handler constructor through reflection, passing true for its
                // async flag.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(mainLooper);
                } else {
                    try {
                        handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class,
                                Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, true);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                target = handler;
                break;
            case 7:
                // API 26 and above get the modern provider, older releases the legacy one; both
                // are given this instance.
                if (Build.VERSION.SDK_INT >= 26) {
                    target = new ModernNodeProvider(this);
                } else {
                    target = new LegacyNodeProvider(this);
                }
                break;
            case 3:
                // For this kind the target is a bare Object; the Handler built next sends its
                // messages to a DelegatingCallback made with 1 and this instance.
                target = new Object();
                new Handler(Looper.getMainLooper(), new DelegatingCallback(1, this));
                break;
            default:
                target = new HashSet();
        }
    }
    /**
     * Fixes kind 6, which toString uses to print the wrapped value; a null argument throws before
     * any field is assigned.
     */
    public TypedDelegate(ContentInfo delegate) {
        kind = 6;
        Objects.requireNonNull(delegate);
        target = (ContentInfo) delegate;
    }
    /**
     * The unchecked cast to T lets a checked Throwable leave a method that does not declare it;
     * the RuntimeException return type lets callers write throw rethrowUnchecked(t) so the
     * compiler sees that path end, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T { throw (T) t; }
    /**
     * Kind 16 points the target at the settings cache file inside storage.rootDir, the file
     * readCachedSettings opens later.
     */
    public TypedDelegate(StorageDirs storage) {
        kind = 16;
        this.target = new File((File) storage.rootDir, "com.crashlytics.settings.json");
    }

    /**
     * Kind 15 wraps the service that onUploadResponse works on.
     */
    public TypedDelegate(MeasurementService service, String name){
        kind = 15;
        this.target = service;
    }
    /**
     * Registers a listener at most once by comparing it with the first element of each stored
     * pair, then tries to register its b0_2 wrapper through g and falls back to handing a Y_2 to
     * b.
     */
    public void addEventListener(EventListener eventListener) {
        f0_2 measurementSdk = (f0_2) this.target;
        b0_2 listenerWrapper;
        // The duplicate check and the add happen under one lock on the list, so two threads adding
        // the same listener cannot both pass the check.
        synchronized (measurementSdk.c) {
            for (int i = 0; i < measurementSdk.c.size(); i++) {
                if (eventListener.equals(((Pair) measurementSdk.c.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            listenerWrapper = new b0_2(eventListener);
            measurementSdk.c.add(new Pair(eventListener, listenerWrapper));
        }
        // This call runs outside the lock; when g is null the direct attempt is skipped and only
        // the Y_2 path below runs.
        if (measurementSdk.g != null) {
            try {
                measurementSdk.g.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurementSdk.b(new Y_2(measurementSdk, listenerWrapper));
    }
    /**
     * Tells the RecyclerView the child is detaching and stops its animation before the view is
     * removed, so detach handling sees a view still in the hierarchy; with no child at that index
     * only removeViewAt runs.
     */
    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            recyclerView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }
    /**
     * Picks a log channel from a one-based eventID and then logs with as many arguments as the
     * list holds.
     */
    public void logEvent(int eventID, String format, List list, boolean localOnly, boolean serviceAvailable) {
        LogChannel channel;
        BaseComponent component = (ScionLogSink) this.target;
        // Mapping after subtracting one: 1 is info, 2 an error channel, 4 verbose, 5 a warning
        // channel, and any other id, for example 3 or 6, falls to debug.
        int n = eventID - 1;
        if (n == 0) {
            Logger logger = ((Scion) component.scion).logger;
            Scion.requireReady(logger);
            channel = logger.info;
        } else if (n == 1) {
            if (localOnly) {
                Logger logger = ((Scion) component.scion).logger;
                Scion.requireReady(logger);
                channel = logger.errorLocalOnly;
            } else if (!serviceAvailable) {
                Logger logger = ((Scion) component.scion).logger;
                Scion.requireReady(logger);
                channel = logger.errorNoService;
            } else {
                Logger logger = ((Scion) component.scion).logger;
                Scion.requireReady(logger);
                channel = logger.error;
            }
        } else if (n != 3) {
            if (n != 4) {
                Logger logger = ((Scion) component.scion).logger;
                Scion.requireReady(logger);
                channel = logger.debug;
            } else if (localOnly) {
                Logger logger = ((Scion) component.scion).logger;
                Scion.requireReady(logger);
                channel = logger.warningLocalOnly;
            } else if (!serviceAvailable) {
                Logger logger = ((Scion) component.scion).logger;
                Scion.requireReady(logger);
                channel = logger.warningNoService;
            } else {
                Logger logger = ((Scion) component.scion).logger;
                Scion.requireReady(logger);
                channel = logger.warning;
            }
        } else {
            Logger logger = ((Scion) component.scion).logger;
            Scion.requireReady(logger);
            channel = logger.verbose;
        }
        // One to three elements use the matching overload; an empty list, or one longer than
        // three, logs only the format and drops the elements.
        int cathSize = list.size();
        if (cathSize != 1) {
            if (cathSize != 2) {
                if (cathSize != 3) {
                    channel.log(format);
                } else {
                    Object obj0 = list.get(0);
                    Object obj1 = list.get(1);
                    Object obj2 = list.get(2);
                    channel.logWithThreeArgs(format, obj0, obj1, obj2);
                }
            } else {
                Object obj0 = list.get(0);
                Object obj1 = list.get(1);
                // This overload takes the first element ahead of the format string, unlike the
                // one- and three-argument calls.
                channel.logWithTwoArgs(obj0, format, obj1);
            }
        } else {
            Object obj0 = list.get(0);
            channel.logWithArg(format, obj0);
        }
    }
    /**
     * When result.b is 0 the client asks again for its remote service with its own scopes; any
     * other value goes to the failure listener, and is dropped when none is set.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        BaseClient client = (BaseClient) this.target;
        if (result.b == 0) {
            client.getRemoteService(null, client.getServiceScopes());
            return;
        }

        ConnectionFailedListener failedListener = client.failedListener;
        if (failedListener != null) {
            failedListener.handleFailure(result);
        }
    }

    @Override
    public ClipData getClip2() {
        ContentInfo contentInfo = (ContentInfo) this.target;
        return contentInfo.getClip();
    }

    /**
     * Turns a profile-install result code into a name for logging, then reports the code to the
     * receiver whatever its value.
     */
    @Override
    public void onInstallResult(int resultCode, Serializable resultData) {
        String resultName = "";
        // Codes without a case, such as 9 or 0, are logged with an empty name.
        switch (resultCode) {
            case 1:
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Failure codes 6-8 carry the causing Throwable in resultData.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultName, (Throwable) resultData);
        } else {
            Log.d("ProfileInstaller", resultName);
        }
        // The receiver gets the raw code after logging, for failures as well as successes.
        ProfileInstallReceiver receiver = (ProfileInstallReceiver) this.target;
        receiver.setResultCode(resultCode);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory's object is cast through BoundaryInterfaceReflectionUtil to the boundary
        // interface type before it is returned.
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    /**
     * Reports the milliseconds elapsed since startMillis to owner.h.l together with async; for
     * example a start of 1000 read at 1250 sends 250.
     */
    @Override
    public void d(int async, long startMillis) {
        zzk owner = (zzk) this.target;
        long currentTimeMillis = System.currentTimeMillis();
        owner.h.l(async, currentTimeMillis - startMillis);
    }

    @Override
    public String[] getSupportedFeatures2() {
        WebViewProviderFactoryBoundaryInterface provider =
                (WebViewProviderFactoryBoundaryInterface) target;
        return provider.getSupportedFeatures();
    }

    /**
     * Forwards the click to the owner's listener first, then, only when a keyboard handle exists,
     * records the emoji as recent and refreshes the recents grid.
     */
    @Override
    public void onEmojiconClicked(EmojiItem emoji) {
        EmojiCategoryAdapter category = (EmojiCategoryAdapter) this.target;
        ItemListener listener = category.owner.listener;
        if (listener != null) {
            listener.onEmojiconClicked(emoji);
        }
        KeyboardHandle handle = category.handle;
        if (handle != null) {
            Context context = category.rootView.getContext();

            EmojiGridController recentsGrid = (EmojiGridController) ((EmojiPagerAdapter) handle.viewPager.getAdapter()).pages.stream()
                    .filter(panel -> panel instanceof EmojiGridController)
                    .findFirst()
                    .orElse(null);
            // The pager adapter is expected to always contain an EmojiGridController; if none is
            // found this throws before the store is changed.
            Objects.requireNonNull(recentsGrid);

            // Adding to the store before the refresh lets the adapter read the new entry when it
            // redraws.
            EmojiRecentStore.getInstance(context).add(emoji);

            // The grid's adapter may not exist yet, in which case the store is still updated but
            // nothing is redrawn.
            if (recentsGrid.adapter != null) {
                recentsGrid.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Cast the same way as createWebView, through the reflection helper to the boundary interface
     * type.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    /**
     * Only an empty or null first argument is accepted; any other value throws, and the params are
     * logged as an "_err" event with origin "auto" and the current time.
     */
    @Override
    public void logErrorEvent(String bundle, Bundle params) {
        MeasurementClient client = (MeasurementClient) this.target;
        if (!TextUtils.isEmpty(bundle)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        client.logEventInternal("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Returns false for every argument.
     */
    public boolean onCommandRequested(int callback, int releasePrefetchHandleCallback, Bundle bundle) {
        return false;
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public View getChildView(int layoutPosition) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(layoutPosition);
    }

    /**
     * Like d, but passes the elapsed milliseconds to owner.h.n along with name and two null
     * arguments.
     */
    @Override
    public void o(int async, String name, long time) {
        ((zzk) this.target).h.n(async, System.currentTimeMillis() - time, null, null, name);
    }

    @Override
    public int getFlags2() {
        ContentInfo contentInfo = (ContentInfo) this.target;
        return contentInfo.getFlags();
    }

    @Override
    public int getFreeSpace() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        // Free space is the layout's end extent minus its right padding; for example a width
        // of 1080 with a right padding of 40 leaves 1040.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    /**
     * Handles the network result of one upload batch: a 200 or 204 with no error deletes the
     * uploaded queue rows, every other outcome marks them failed, and in both cases a next upload
     * is arranged.
     */
    @Override
    public void onUploadResponse(String origin, int responseCode, IOException error, byte[] response, Map headers) {
        MeasurementService service = (MeasurementService) this.target;

        // Must run on the scheduler's worker thread, and the service is started before any of its
        // state is read.
        service.scheduler().assertOnWorkerThread();
        service.ensureStarted();

        try {
            // A null body is replaced by an empty array so the size logged below is 0 instead of a
            // NullPointerException.
            byte[] body = response == null ? new byte[0] : response;
            // The pending row ids are taken and the field cleared before any branch runs, so the
            // ids of this batch cannot be handled a second time by a later response.
            ArrayList rowIds = service.pendingRowIds;
            Checks.checkNotNull(rowIds);
            service.pendingRowIds = null;
            // A 200 or 204 that arrives with an error is not handled inside the case; with no
            // break it falls through to the failure path below.
            switch (responseCode) {
                case 200:
                case 204:
                    if (error == null) {
                        try {
                            // Success time is stored and the failure time reset to 0 before the
                            // rows are deleted.
                            service.prefs.lastUploadSuccess.set(System.currentTimeMillis());
                            service.prefs.lastUploadFailure.set(0L);
                            service.scheduleUpload();
                            service.logger().verbose.logWithTwoArgs(responseCode, "Successful upload. Got network response. code, size", body.length);
                            MeasurementDatabase database = service.database;
                            MeasurementService.requireInitialized(database);
                            // All deletions share one transaction, which is marked successful only
                            // after every id has been handled.
                            database.beginTransaction();

                            try {
                                for (Long l : (ArrayList<Long>) rowIds) {
                                    try {
                                        MeasurementDatabase queueDatabase = service.database;
                                        MeasurementService.requireInitialized(queueDatabase);
                                        long longValue = l.longValue();
                                        queueDatabase.checkOnThread();
                                        queueDatabase.checkInitialized();
                                        SQLiteDatabase db = queueDatabase.getWritableDatabase();
                                        String[] whereArgs = new String[1];
                                        whereArgs[0] = String.valueOf(longValue);
                                        try {
                                            // Each id must remove exactly one row; 0 rows is
                                            // treated as a database error.
                                            if (db.delete("queue", "rowid=?", whereArgs) != 1) {
                                                throw new SQLiteException("Deleted fewer rows from queue than expected");
                                            }
                                        } catch (SQLiteException e) {
                                            Logger logger = ((Scion) queueDatabase.scion).logger;
                                            Scion.requireReady(logger);
                                            logger.error.logWithArg("Failed to delete a bundle in a queue table", e);
                                            throw e;
                                        }
                                    } catch (SQLiteException e2) {
                                        ArrayList optionalRowIds = service.optionalRowIds;
                                        if (optionalRowIds == null || !optionalRowIds.contains(l)) {
                                            throw e2;
                                        }
                                    }
                                }
                                MeasurementDatabase committingDatabase = service.database;
                                MeasurementService.requireInitialized(committingDatabase);
                                committingDatabase.setTransactionSuccessful();
                            } finally {
                                MeasurementDatabase closingDatabase = service.database;
                                MeasurementService.requireInitialized(closingDatabase);
                                closingDatabase.endTransaction();
                            }
                            // After the transaction, if the network is down or nothing is left to
                            // send, the next upload time is cleared and the schedule recomputed;
                            // otherwise the next upload starts at once.
                            service.optionalRowIds = null;
                            NetworkMonitor network = service.network;
                            MeasurementService.requireInitialized(network);
                            if (!network.isConnected() || !service.hasPendingData()) {
                                service.nextUploadAt = -1L;
                                service.scheduleUpload();
                            } else {
                                service.startUpload();
                            }
                            service.uploadDisabledAt = 0L;
                            return;
                        } catch (SQLiteException e2) {
                            service.logger().error.logWithArg("Database error while trying to delete uploaded bundles", e2);
                            service.uploadDisabledAt = SystemClock.elapsedRealtime();
                            service.logger().verbose.logWithArg("Disable upload, time", service.uploadDisabledAt);
                            return;
                        }
                    }
                // Any other code, or a success code with an error, records the failure time; 503
                // and 429 also record a back-off time before the rows are marked failed and the
                // next upload is scheduled.
                default:
                    service.logger().verbose.logWithTwoArgs(responseCode, "Network upload failed. Will retry later. code, error", error);
                    service.prefs.lastUploadFailure.set(System.currentTimeMillis());
                    if (responseCode == 503 || responseCode == 429) {
                        service.prefs.lastBackoff.set(System.currentTimeMillis());
                    }
                    MeasurementDatabase failedDatabase = service.database;
                    MeasurementService.requireInitialized(failedDatabase);
                    failedDatabase.markUploadFailed(rowIds);
                    service.scheduleUpload();
            }
        } finally {
            service.uploadInProgress = false;
            service.onUploadFinished();
        }
    }
    @Override
    public int getStartWithMargin(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Start edge of the child, moved outward by its left margin; for example an edge of 120 with
        // a margin of 16 gives 104.
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        WindowDelegate windowDelegate = (WindowDelegate) this.target;
        windowDelegate.onMenuClosed(menu);
    }

    /**
     * The form is shown only when the consent status equals 2; for any other status it stays
     * hidden.
     */
    @Override
    public void onConsentFormLoadSuccess(LoadedForm form) {
        SplashActivity splashActivity = (SplashActivity) this.target;
        if (splashActivity.consentInformation.getConsentStatus() == 2) {
            form.show(splashActivity, new ConsentStatusChecker(this));
        }
    }

    /**
     * End edge of the child moved outward by its right margin; for example an edge of 980 with a
     * margin of 16 gives 996.
     */
    @Override
    public int getEndWithMargin(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.target).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    /**
     * Logs the bundle as event "_ae" with origin "clx".
     */
    @Override
    public void logAppEvent(Bundle bundle) {
        EventLoggerImpl eventLogger = (EventLoggerImpl) this.target;
        eventLogger.logEvent("clx", bundle, "_ae");
    }

    /**
     * Sends the wrapped telemetry to the remote service in a one-way transaction, then completes
     * the task source with null.
     */
    @Override
    public void sendTelemetry(Object callback, Object request) {
        try {
            BaseClient client = (TelemetryClient) callback;
            TaskSource taskCompletionSource = (TaskSource) request;
            ProxyBase service = (TelemetryService) client.getService();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(service.descriptor);
            int index = ParcelCodec.marker;
            Parcelable telemetry = (TelemetryData) this.target;

            // The leading 1 or 0 marks whether a telemetry object follows, so a null target is
            // still sent as a valid parcel.
            if (telemetry == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                telemetry.writeToParcel(obtain, 0);
            }

            try {
                // Transaction code 1 with flag 1, which is IBinder.FLAG_ONEWAY, and a null reply
                // parcel, so the call does not wait for the other side; the request parcel is
                // recycled even when the transaction throws.
                service.remote.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            // The task completes only after the transaction returns; a failure skips this line and
            // is rethrown unchecked below.
            taskCompletionSource.setResult(null);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public int getSource2() {
        ContentInfo contentInfo = (ContentInfo) this.target;
        return contentInfo.getSource();
    }

    /**
     * Passes the submenu to the window's callback when one is set and returns true in both cases.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        WindowDelegate windowDelegate = (WindowDelegate) this.target;
        Window.Callback callback = windowDelegate.window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, subMenu);
        }
        return true;
    }

    /**
     * The target is another TypedDelegate whose own target is a TaskSource; that source's task
     * completes with null whatever value arrives.
     */
    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        ((TaskSource) ((TypedDelegate) this.target).target).task.setResult(null);
    }
    /**
     * Returns the left padding, the start bound that pairs with getFreeSpace; padding of 40 on
     * both sides of a width of 1080 gives bounds 40 and 1040.
     */
    @Override
    public int getFirstVisiblePosition() {
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }
    /**
     * Kind 8 handles app set ID errors, kind 10 runs a wrapped Callable, and every other kind
     * copies the task's outcome into the TaskSource held in the G2_2's c.
     */
    @Override
    public Object then(TaskHandle task) {
        try {
            switch (this.kind) {
                case 8:
                    PrefsHelper owner = (PrefsHelper) this.target;
                    // Only tasks that failed without being cancelled are inspected; a cancelled or
                    // successful task is returned unchanged.
                    if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
                        Exception exception = task.getException();
                        if (exception instanceof ApiFailure) {
                            int errorCode = ((ApiFailure) exception).status.code;
                            // Codes 17 and 43001 to 43003 start a fresh request, 43000 and 15
                            // become failed tasks with fixed messages, and any other code returns
                            // the original task; for example 43002 issues a new request.
                            return switch (errorCode) {
                                case 17 -> ((AppSetIdSource) owner.c).request();
                                case 43000 -> TaskResults.forException(new Exception(
                                        "Failed to get app set ID due to an internal error. "
                                                + "Please try again later."));
                                case 43001, 43002, 43003 -> ((AppSetIdSource) owner.c).request();
                                case 15 -> TaskResults.forException(new Exception(
                                        "The operation to get app set ID timed out. Please try again later."));
                                default -> task;
                            };
                        }
                    }
                    return task;
                case 10:
                    // The incoming task is ignored; whatever the Callable returns becomes the
                    // continuation's result, and its checked exceptions are rethrown unchecked.
                    return ((Callable) this.target).call();
                default:
                    G2_2 source = (G2_2) this.target;
                    // A successful task passes its result on, and a failed one passes its
                    // exception.
                    if (task.isSuccessful()) {
                        ((TaskSource) source.c).setResult(task.getResult());
                    } else {
                        ((TaskSource) source.c).setException(task.getException());
                    }
                    return null;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Encodes a value as JSON text with the encoders and null handling held in the target's
     * config.
     */
    public String serializeToString(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderConfig mapper = (EncoderConfig) this.target;
            JsonEncodingContext jsonWriter = new JsonEncodingContext(
                    stringWriter,
                    mapper.encoders,
                    mapper.valueEncoders,
                    mapper.fallbackEncoder,
                    mapper.ignoreNullValues);
            jsonWriter.add(value);
            // Finishing before the flush lets the encoder write its pending output before the text
            // is read.
            jsonWriter.finish();
            jsonWriter.writer.flush();
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    /**
     * Returns null for every index.
     */
    public AccessibilityNodeInfoCompat getNullResult(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat getEmptyResult(int i) {
        return null;
    }

    /**
     * Reads settings_version, which throws JSONException when it is missing or not an integer;
     * version 3 uses the V3 transform and every other version is logged and parsed with the
     * default transform.
     */
    public Settings parseSettings(JSONObject json) throws JSONException {
        int settingsVersion = json.getInt("settings_version");

        SettingsTransform transform;
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + settingsVersion
                            + ". Using default settings values.", null);

            transform = new DefaultSettingsTransform();
        } else {
            transform = new SettingsV3Transform();
        }
        // The target is passed as the first argument to the chosen transform together with the
        // JSON.
        return transform.parse((DefaultSettingsTransform) (this.target), json);
    }

    @Override
    public String toString() {
        // Only kind 6 prints the wrapped value inside the ContentInfoCompat label; all other kinds
        // use the Object form.
        return switch (this.kind) { case 6 -> "ContentInfoCompat{" + this.target + "}"; default -> super.toString(); };
    }
    /**
     * Returns the cached settings as JSON, or null when the file is missing or reading or parsing
     * fails; failures are logged, not thrown.
     */
    public JSONObject readCachedSettings() {
        File settingsFile = (File) this.target;
        JSONObject settingsJson = null;

        FileInputStream fis;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        fis = null;
        try {
            // A missing file is not an error: settingsJson stays null and a verbose note is
            // logged.
            if (settingsFile.exists()) {
                fis = new FileInputStream(settingsFile);
                String settingsStr = IoUtils.readFully(fis);
                settingsJson = new JSONObject(settingsStr);
            } else {
                if (android.util.Log.isLoggable("FirebaseCrashlytics", android.util.Log.VERBOSE)) {
                    android.util.Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // The stream is closed in the finally, on the success path and after a read or parse
            // failure.
            IoUtils.closeOrLog(fis, "Error while closing settings cache file.");
        }
        return settingsJson;
    }

    /**
     * Kind 23, the OK button of the settings colour dialog: stores the pen colour and shows it on
     * the settings screen's colour image.
     */
    @Override
    public void onColorSelected(int color) {
        ColorPickerClickListener listener = (ColorPickerClickListener) this.target;
        // The colour is stored before the image is tinted, and listener.context must be a
        // SettingsActivity for the cast on the next line to succeed.
        ThemeColorUtil.setThemeColor(listener.context, color);
        ((SettingsActivity) listener.context).colorImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}
