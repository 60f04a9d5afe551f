/*
 * Serves two clicks chosen by action. Action 0 treats the context as the main activity, logs the
 * click and opens the settings screen. Any other action treats the context as the keyboard
 * service, plays its key feedback and commits a space followed by a comma to the current editor.
 */
package app.listeners;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.MainActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SettingsActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

public final class MainSettingsClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Its runtime type must match the action, since each branch casts it to a different class.
     */
    public final ContextWrapper context;

    public MainSettingsClickListener(ContextWrapper context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_3", MainSettingsClickListener.class.getSimpleName(), "Main_Activity_Setting_Click");

                MainActivity activity = (MainActivity) context;
                Intent intent = new Intent(activity, SettingsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);

                break;
            }
            default: {
                KeyboardService keyboardService = (KeyboardService) context;

                // The key feedback plays before the commit.
                keyboardService.playKeyFeedback();

                InputConnection ic = keyboardService.getCurrentInputConnection();
                // A cursor position of 1 puts the cursor just after the inserted text, so "ab|"
                // becomes "ab ,|". A null input connection here throws NullPointerException.
                ic.commitText(" ,", 1);

                break;
            }
        }
    }
}
