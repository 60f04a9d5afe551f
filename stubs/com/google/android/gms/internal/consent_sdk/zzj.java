/*
 * Stand-in for Google's User Messaging Platform consent SDK (not served here): the consent
 * information. Nothing is asked of a server: the fields hold the answers (status 0 unknown,
 * 1 not required, 2 required, 3 obtained), and only a test's own call changes them.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import callbacks.ConsentErrorListener;

import consent.ConsentInfoUpdateListener;
import consent.ConsentRequestParams;
import consent.FormError;

public final class zzj {
    /**
     * Starts at 1 (not required); the real SDK reports 0 (unknown) before any update.
     */
    public int consentStatus = 1;
    public boolean formAvailable = false;
    public boolean adsAllowed = true;
    /** Set to make the next update fail with it. */
    public FormError updateError;
    /** The status a shown form leaves behind. */
    public int answer = 3;
    public int formShownCount;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParams params, ConsentInfoUpdateListener onSuccess, ConsentErrorListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (updateError != null) {
                onFailure.onConsentInfoUpdateFailure(updateError);
            } else {
                onSuccess.onConsentInfoUpdateSuccess();
            }
        });
    }

    public boolean isConsentFormAvailable() {
        return formAvailable;
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean canRequestAds() {
        return adsAllowed;
    }
}
