/*
 * Stand-in for ML Kit digital ink recognition (not served here): a list builder; a adds an
 * element, d builds the immutable list (m1_2).
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.ArrayList;

public final class W0_2 {
    public final ArrayList<Object> elements;

    public W0_2(int capacity) {
        this.elements = new ArrayList<>(capacity);
    }

    public W0_2 a(Object element) {
        elements.add(element);
        return this;
    }

    public m1_2 d() {
        return new m1_2(elements.toArray());
    }

    /** A capacity of at least minCapacity, grown from oldCapacity. */
    public static int b(int oldCapacity, int minCapacity) {
        return builders.LanguageSectionAdapter.expandedCapacity(oldCapacity, minCapacity);
    }
}
