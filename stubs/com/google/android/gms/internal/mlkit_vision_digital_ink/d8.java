/*
 * Stand-in for ML Kit internals (not served here): b is the downloader.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class d8 {
    public Sd b;
}
