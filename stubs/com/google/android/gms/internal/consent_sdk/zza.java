/*
 * Stand-in for Google's User Messaging Platform consent SDK (not served here): the entry point,
 * zza(context).zzb() is the consent information and zzc() the form loader.
 */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentFormLoadListener;
import consent.FormError;
import consent.FormLoadListener;
import consent.LoadedForm;

public final class zza {
    public static final zzj information = new zzj();
    private static final zza instance = new zza();

    public static zza zza(Context context) {
        return instance;
    }

    public zzj zzb() {
        return information;
    }

    public zza zzc() {
        return this;
    }

    /** Loads the consent form: it exists only while the information says a form is available. */
    public void zzb(FormLoadListener onLoaded, ConsentFormLoadListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (information.formAvailable) {
                onLoaded.onConsentFormLoadSuccess(new LoadedForm(information));
            } else {
                onFailure.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
            }
        });
    }
}
