/*
 * Handles a click in one of two ways, chosen by the action code given at construction. Code 0 logs
 * an event and dismisses the target, which must be a Dialog. Any other code treats the target as
 * the keyboard service, plays key feedback and commits a space followed by a newline to the
 * current input.
 */
package app.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;

    public ActionClickListener(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_11", ActionClickListener.class.getSimpleName(), "Main_Activity_ExitDialog_No_Click");
                ((Dialog) target).dismiss();
                break;
            }

            default: {
                // This cast throws ClassCastException if the target is not the keyboard service,
                // so every non-zero action must be paired with that service.
                KeyboardService keyboardService = (KeyboardService) target;
                keyboardService.playKeyFeedback();
                // The key feedback plays first; the cursor lands after the inserted space and newline.
                keyboardService.getCurrentInputConnection().commitText(" \n", 1);
                break;
            }
        }
    }
}
