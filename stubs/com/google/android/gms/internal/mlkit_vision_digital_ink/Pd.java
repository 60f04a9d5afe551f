/*
 * Stand-in for ML Kit internals (not served here): a download request; j is set once cancelled.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class Pd {
    public boolean j;
}
