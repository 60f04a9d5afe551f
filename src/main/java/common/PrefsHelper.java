package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences ("app_prefs") and their editor.
 */
public final class PrefsHelper {
    /**
     * Typed as Object; callers cast to SharedPreferences and SharedPreferences.Editor.
     */
    public Object preferences;
    public Object editor;
    /** What library roles hand this holder along with (DispatchCallable kind 0, TypedDelegate kind 8). */
    public Object c;

    public PrefsHelper(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        this.preferences = preferences;
        // One editor made at construction; changes made through it are saved only by apply or
        // commit.
        this.editor = preferences.edit();
    }
}
