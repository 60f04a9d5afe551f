/*
 * Stand-in for ML Kit internals (not served here): the current trace span of each thread; c gives
 * the calling thread's state, b sets its span and returns the one before.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

public final class T_2 {
    private static final ThreadLocal<U_2> states = ThreadLocal.withInitial(U_2::new);

    public static U_2 c() {
        return states.get();
    }

    public static O_2 b(U_2 state, O_2 span) {
        O_2 previous = state.current;
        state.current = span;
        return previous;
    }
}
