/*
 * Stand-in for ML Kit internals (not served here), one class for several roles told apart by the
 * constructor: a logged event (b its message, c its details); the colour stops of a gradient (b
 * the colours, c their offsets); a continuation run after a task.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import builders.MessageBuilder;

import java.util.List;
import java.util.concurrent.Executor;

import support.TaskResults;

import tasks.TaskContinuation;

public final class ud implements TaskContinuation {
    public Object b;
    public Object c;

    public ud(MessageBuilder message) {
        this.b = message;
    }

    public ud(int startColor, int endColor) {
        this.b = new int[] {startColor, endColor};
        this.c = new float[] {0f, 1f};
    }

    public ud(int startColor, int centerColor, int endColor) {
        this.b = new int[] {startColor, centerColor, endColor};
        this.c = new float[] {0f, 0.5f, 1f};
    }

    public ud(List<Integer> colors, List<Float> offsets) {
        int[] colorArray = new int[colors.size()];
        float[] offsetArray = new float[offsets.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
            offsetArray[i] = offsets.get(i);
        }
        this.b = colorArray;
        this.c = offsetArray;
    }

    public ud(Object owner, Executor executor, int kind, boolean flag) {
    }

    /** As a continuation: there is nothing left to send here, so the next task is finished. */
    @Override
    public Object then(Object input) {
        return TaskResults.forResult(null);
    }
}
