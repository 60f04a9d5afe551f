/*
 * Stand-in for ML Kit internals (not served here): a registered model.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class O2_2 {
}
