package theme;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The keyboard look chosen on the themes screen: preferences holds it, editor writes it.
 */
public final class ThemeSelector {
    public Object preferences;
    public Object editor;

    public ThemeSelector(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("keyboard_theme", Context.MODE_PRIVATE);
        this.preferences = sharedPreferences;
        // One editor serves the object's whole life. Its changes reach preferences only after
        // apply or commit is called on it.
        this.editor = sharedPreferences.edit();
    }
}
