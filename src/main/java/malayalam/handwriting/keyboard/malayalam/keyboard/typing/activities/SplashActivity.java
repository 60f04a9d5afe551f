/*
 * Splash screen that starts Clarity session recording with logging off and records a screen event.
 * It then either waits three seconds and moves on through navigateToMain, or, on a first launch
 * with a network, requests a consent information update. The outcome of that request goes to
 * ConsentListener or ConsentErrorListener, and each is given this activity.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import callbacks.ConsentErrorListener;

import tasks.DelayedNavigationTask;

import consent.ConsentRequestParams;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.LogLevel;

import base.ActivityHost;

import app.listeners.ConsentListener;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

import common.PrefsHelper;

public class SplashActivity extends ActivityHost {
    public PrefsHelper prefsHelper;
    /**
     * Assigned only on the first-launch online branch; it stays null on the other two paths.
     */
    public zzj consentInformation;
    public final int delaySeconds = 3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The flag is also the mask, so only that one flag is changed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        ClarityConfig config = new ClarityConfig("YOUR_CLARITY_PROJECT_ID");
        config.setLogLevel(LogLevel.None);
        // Uses the application context, which outlives this activity.
        Clarity.initialize(getApplicationContext(), config);
        App.getInstance().logItemEvent("1", getClass().getSimpleName());
        this.prefsHelper = new PrefsHelper(this);
        // getActiveNetworkInfo returns null when no network is active, and the null test below
        // catches that before isConnectedOrConnecting is called.
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Consent info is only requested on the first launch while online
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            navigateToMain();
        } else if (((SharedPreferences) this.prefsHelper.preferences).getBoolean("IsFirstTimeLaunch", true)) {
            ConsentRequestParams requestParams = new ConsentRequestParams();
            this.consentInformation = zza.zza(this).zzb();
            this.consentInformation.requestConsentInfoUpdate(this, requestParams, new ConsentListener(this), new ConsentErrorListener(this));
        } else {
            navigateToMain();
        }
    }

    public final void navigateToMain() {
        // Posts DelayedNavigationTask to a main-looper Handler, so it runs on the UI thread after
        // 3 × 1000 = 3000 ms. The activity stays referenced by the task until then.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedNavigationTask(21, this), this.delaySeconds * 1000);
    }
}
