/*
 * Stand-in for ML Kit digital ink recognition (not served here): an immutable list.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.AbstractList;

public final class m1_2 extends AbstractList<Object> {
    private final Object[] elements;

    public m1_2(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
