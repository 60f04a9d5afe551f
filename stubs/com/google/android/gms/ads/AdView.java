/*
 * Stand-in for Google Mobile Ads (not served here): an ad view that loads nothing and stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is dropped here, while the Google Mobile Ads AdView keeps it.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
