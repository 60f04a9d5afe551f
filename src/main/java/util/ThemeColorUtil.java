package util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The handwriting pen colour, kept in the default shared preferences: the settings dialog stores
 * it, the settings image and the drawing view read it.
 */
public final class ThemeColorUtil {
    public static final String KEY = "pen_color";
    /** Blue shows on both light and dark keyboard backgrounds. */
    public static final int DEFAULT_COLOR = 0xFF2196F3;

    public static int getThemeColor(Context context) {
        // With nothing stored yet this is DEFAULT_COLOR, an opaque ARGB value.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY, DEFAULT_COLOR);
    }

    public static void setThemeColor(Context context, int color) {
        // apply writes to disk in the background, but getThemeColor in this process sees the new
        // colour at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY, color).apply();
    }
}
