/*
 * Stand-in for Google Play services (not served here): telemetry sent to the service.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class TelemetryData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the parcel stays empty; the Play services class writes its fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
