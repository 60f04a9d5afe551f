/*
 * Stand-in for the colour-picker library's dialog builder (not served here): an AppCompat alert
 * dialog with the title, custom view and two buttons set on params.
 */
package dialogs;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertDialog;

import alert.DialogParams;

public final class DialogBuilder {
    public final DialogParams params;
    public final int theme;

    public DialogBuilder(Context context, int theme) {
        this.params = new DialogParams(new ContextThemeWrapper(context, context.getTheme()));
        this.theme = theme;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(params.context, theme)
                .setTitle(params.title)
                .setView(params.customView)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
    }
}
