package common;

import keyboards.KeyboardLayout;

/**
 * Layouts the keyboard service hands on to the key view: the one chosen for the current field,
 * the number layout of number, date and phone fields, and the symbol layout.
 */
public final class KeyboardHolder {
    /**
     * Static, shared by the whole process, and null until set.
     */
    public static KeyboardLayout currentKeyboard;
    public static KeyboardLayout numberKeyboard;
    public static KeyboardLayout symbolsKeyboard;
}
