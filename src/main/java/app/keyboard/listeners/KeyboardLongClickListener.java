/*
 * Handles long presses for two keys chosen by mode. Mode 0 opens the system input method picker,
 * and any other mode erases text before the cursor. Both give key feedback first, and onLongClick
 * always returns false, so the press is reported as not consumed.
 */
package app.keyboard.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

public final class KeyboardLongClickListener implements View.OnLongClickListener {
    public final KeyboardService service;
    public final int mode;

    public KeyboardLongClickListener(KeyboardService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0: {
                KeyboardService service = this.service;
                service.playKeyFeedback();
                boolean has = false;
                InputMethodManager manager = (InputMethodManager) service.getSystemService(Context.INPUT_METHOD_SERVICE);
                List<InputMethodInfo> enabledInput = manager.getEnabledInputMethodList();

                // Only show the picker when this keyboard is among the enabled input methods
                for (int i = 0, l = enabledInput.size(); i < l; i++) {
                    InputMethodInfo input = enabledInput.get(i);
                    Log.d("INPUT ID", String.valueOf(input.getId()));
                    // This is a substring match on the package name, so any enabled input method
                    // whose ID contains it sets the flag. The loop runs over the whole list and
                    // logs each ID.
                    if (input.getId().contains(service.getPackageName())) {
                        has = true;
                    }
                }
                if (has) {
                    InputMethodManager imeManager = (InputMethodManager) service.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imeManager.showInputMethodPicker();
                }
                break;
            }
            default: {
                KeyboardService service = this.service;
                try {
                    service.playKeyFeedback();
                    InputConnection icConn = service.getCurrentInputConnection();
                    // Removes up to 1000 characters before the cursor and none after; if less text
                    // is there, fewer characters go.
                    icConn.deleteSurroundingText(1000, 0);
                } catch (Exception e) {
                    // A missing input connection or a failed delete is only logged, and the press
                    // still returns false.
                    Log.d("main", "Exception deleting no char " + e);
                }
                break;
            }
        }
        return false;
    }
}
