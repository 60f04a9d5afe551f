/*
 * Reacts to consent SDK callbacks for the splash screen. When a form fails to load, the app goes
 * on to the main screen. When consent info updates and a form is available, it asks the SDK to
 * load the form. It passes a type-24 delegate and a new ConsentListener, so a later failure
 * returns here. With no form available, it goes straight to main.
 */
package app.listeners;

import com.google.android.gms.internal.consent_sdk.zza;

import consent.ConsentFormLoadListener;
import consent.ConsentInfoUpdateListener;
import consent.FormError;
import app.delegate.TypedDelegate;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SplashActivity;

public final class ConsentListener implements ConsentFormLoadListener, ConsentInfoUpdateListener {
    public final SplashActivity activity;

    public ConsentListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        activity.navigateToMain();
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        SplashActivity splashActivity = this.activity;
        
        if (splashActivity.consentInformation.isConsentFormAvailable()) {
            TypedDelegate typedDelegate = new TypedDelegate(24, splashActivity);
            ConsentListener listener = new ConsentListener(splashActivity);
            // The return stops the fallthrough, so main is not opened while the form request is
            // pending.
            zza.zza(splashActivity).zzc().zzb(typedDelegate, listener);
            return;
        }
        splashActivity.navigateToMain();
    }
}
