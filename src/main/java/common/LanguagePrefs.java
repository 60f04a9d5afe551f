package common;

import android.content.Context;

/**
 * The recognition language chosen on the language screen (its tag); "null" while none is chosen.
 */
public final class LanguagePrefs {
    public static String getSelectedLanguage(Context context) {
        // With nothing stored it returns the text "null", not a Java null.
        return context.getSharedPreferences("language_prefs", Context.MODE_PRIVATE).getString("selected_language", "null");
    }

    public static void setSelectedLanguage(Context context, String tag) {
        // apply writes in the background; a read made right after still sees the new tag.
        context.getSharedPreferences("language_prefs", Context.MODE_PRIVATE).edit().putString("selected_language", tag).apply();
    }
}
