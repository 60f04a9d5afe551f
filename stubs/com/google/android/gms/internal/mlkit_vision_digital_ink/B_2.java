/*
 * Stand-in for ML Kit internals (not served here): notes a failure leaving a traced call; no
 * trace is kept here, so there is nothing to add it to.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class B_2 {
    public static void a(Throwable failure) {
    }
}
