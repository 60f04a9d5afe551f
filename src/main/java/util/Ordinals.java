package util;

/**
 * Maps a setup wizard step (1 enable, 2 choose) to its case in KeyboardSelectActivity.showStep.
 */
public final class Ordinals {
    public static int ordinal(int step) {
        // Step 1 gives 0 and step 2 gives 1.
        return step - 1;
    }
}
