/*
 * Stand-in for ML Kit internals (not served here): an immutable map, its size keys and values
 * stored flat (key n at 2n); e builds one from the first size pairs of a table.
 */
package com.google.android.gms.internal.mlkit_vision_digital_ink;

import java.util.Arrays;

public final class r1_2 {
    public final Object[] table;
    public final int size;

    public r1_2(Object[] table, int size) {
        this.table = table;
        this.size = size;
    }

    public static r1_2 e(int size, Object[] table, Object builder) {
        return new r1_2(Arrays.copyOf(table, size * 2), size);
    }
}
