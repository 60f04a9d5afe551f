/*
 * Stand-in for Firebase Analytics internals (not served here): an event rule failure.
 */
package com.google.android.gms.internal.measurement;

public final class V_2 extends RuntimeException {
}
