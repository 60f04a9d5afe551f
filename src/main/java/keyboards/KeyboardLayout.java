/*
 * Loads a keyboard layout from XML and lets the enter key, the key whose first code is 10, show
 * the action of the field being edited. Both constructors scan the keys once and keep the enter
 * key with its own label and icon. setImeOptions then either writes an action word onto that key
 * or puts the saved label and icon back. It does nothing when the layout has no key with code 10.
 */
package keyboards;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

/**
 * A key layout read from res/xml whose enter key shows the action of the field being edited.
 */
public class KeyboardLayout extends Keyboard {
    public Key enterKey;
    public CharSequence enterLabel;
    public Drawable enterIcon;

    public KeyboardLayout(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
        findEnterKey();
    }

    /** Only the rows whose android:keyboardMode is modeId (or that have none) are read. */
    public KeyboardLayout(Context context, int xmlLayoutResId, int modeId) {
        super(context, xmlLayoutResId, modeId);
        findEnterKey();
    }

    private void findEnterKey() {
        for (Key key : getKeys()) {
            // If several keys start with code 10, the last one found becomes the enter key.
            if (key.codes[0] == 10) {
                enterKey = key;
                enterLabel = key.label;
                enterIcon = key.icon;
            }
        }
    }

    public void setImeOptions(Resources res, int options) {
        if (enterKey == null) {
            return;
        }
        String label;
        // IME_FLAG_NO_ENTER_ACTION is kept in the mask, so a field that sets it never matches a
        // case. For example, IME_ACTION_SEND with that flag falls to the default, which restores
        // the original label.
        switch (options & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO:
                label = "Go";
                break;
            case EditorInfo.IME_ACTION_NEXT:
                label = "Next";
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                label = "Search";
                break;
            case EditorInfo.IME_ACTION_SEND:
                label = "Send";
                break;
            default:
                enterKey.label = enterLabel;
                enterKey.icon = enterIcon;
                return;
        }
        enterKey.label = label;
        // Clearing the icon leaves the word as the key's only face; the default branch restores
        // the saved icon.
        enterKey.icon = null;
    }
}
