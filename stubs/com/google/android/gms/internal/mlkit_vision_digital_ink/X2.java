/*
 * Stand-in for ML Kit internals (not served here): the input or output of a conversion.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public class X2 extends j2_2 {
}
