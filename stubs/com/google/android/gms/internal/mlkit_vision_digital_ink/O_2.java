/*
 * Stand-in for ML Kit internals (not served here): a trace span that can be current on a thread.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class O_2 {
}
