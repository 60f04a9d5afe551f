/*
 * Stand-in for ML Kit digital ink recognition (not served here): the recognizer. a holds its
 * recognizer core (DigitalInkRecognizerJni) until close, c is the executor its work runs on (the
 * calling thread), d.a the cancellation token that close cancels.
 */
package com.google.mlkit.vision.digitalink.internal;

import callbacks.ConsentErrorListener;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import tasks.TaskImpl;

public final class DigitalInkRecognizerImpl {
    public final AtomicReference<DigitalInkRecognizerJni> a;
    public final Executor c = Runnable::run;
    public final Cancellation d = new Cancellation();

    /** Holds the token (a) of a cancellation token source (ConsentErrorListener kind 16). */
    public static final class Cancellation {
        public final ConsentErrorListener a = (ConsentErrorListener) new ConsentErrorListener(16).target;
    }

    public DigitalInkRecognizerImpl(DigitalInkRecognizerJni core) {
        this.a = new AtomicReference<>(core);
    }

    public void close() {
        ((TaskImpl) d.a.target).cancel();
        DigitalInkRecognizerJni core = a.getAndSet(null);
        if (core != null) {
            core.b.decrementAndGet();
        }
    }
}
