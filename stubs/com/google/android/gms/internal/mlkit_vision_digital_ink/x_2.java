/*
 * Stand-in for ML Kit internals (not served here): the callback of a conversion.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class x_2 extends j2_2 {
}
