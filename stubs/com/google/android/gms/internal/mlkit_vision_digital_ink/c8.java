/*
 * Stand-in for ML Kit digital ink recognition (not served here): one recognition run of the
 * recognizer f over the ink e; c is set to cancel it, d once it has finished, payload holds its
 * RecognitionResult.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import com.google.mlkit.vision.digitalink.internal.DigitalInkRecognizerImpl;

import inkmodel.InkData;

import java.util.concurrent.atomic.AtomicBoolean;

public final class c8 {
    public final AtomicBoolean c = new AtomicBoolean(false);
    public final AtomicBoolean d = new AtomicBoolean(false);
    public final InkData e;
    public final DigitalInkRecognizerImpl f;
    public Object payload;

    public c8(DigitalInkRecognizerImpl recognizer, InkData ink) {
        this.f = recognizer;
        this.e = ink;
    }
}
