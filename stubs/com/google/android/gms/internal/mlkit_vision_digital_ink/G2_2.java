/*
 * Stand-in for ML Kit internals (not served here): hands the value c to the consumer a when run;
 * where the completion source of a task is needed, c is that source.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import callbacks.ResultConsumer;

public final class G2_2 implements Runnable {
    public final Object a;
    public final Object c;

    public G2_2(Object a, int kind, Object c) {
        this.a = a;
        this.c = c;
    }

    @Override
    public void run() {
        ((ResultConsumer) a).accept(c);
    }
}
