/*
 * Checks consent status on the splash screen and always requests the consent form afterwards. The
 * delegate's target must be the SplashActivity. When the status equals 3, the first-launch flag is
 * saved as false, and the main screen opens only if ads can be requested.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.google.android.gms.internal.consent_sdk.zza;

import consent.ConsentStatusListener;
import app.delegate.TypedDelegate;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SplashActivity;

public final class ConsentStatusChecker implements ConsentStatusListener {
    public final TypedDelegate holder;

    public ConsentStatusChecker(TypedDelegate typedDelegate) {
        this.holder = typedDelegate;
    }

    public final void checkConsent() {
        TypedDelegate typedDelegate = this.holder;
        int consentStatus = ((SplashActivity) typedDelegate.target).consentInformation.getConsentStatus();

        SplashActivity splashActivity = (SplashActivity) typedDelegate.target;
        if (consentStatus == 3) {
            SharedPreferences.Editor edit = (SharedPreferences.Editor) splashActivity.prefsHelper.editor;
            edit.putBoolean("IsFirstTimeLaunch", false);
            // commit() writes the flag synchronously, so it is stored before any navigation
            // starts.
            edit.commit();
            if (splashActivity.consentInformation.canRequestAds()) {
                splashActivity.navigateToMain();
            }
        }

        // This runs whatever the status was, even after navigateToMain, so the form request is
        // made every time.
        TypedDelegate typedDelegate2 = new TypedDelegate(24, splashActivity);
        ConsentListener listener = new ConsentListener(splashActivity);
        zza.zza(splashActivity).zzc().zzb(typedDelegate2, listener);
    }
}
