/*
 * Stand-in for the colour-picker library's dialog parameters (not served here): what the dialog
 * is built from.
 */
package alert;

import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;

public final class DialogParams {
    public final ContextThemeWrapper context;
    public View customView;
    public CharSequence title;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public DialogParams(ContextThemeWrapper context) {
        this.context = context;
    }
}
