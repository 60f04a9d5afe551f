/*
 * Handles two clicks chosen by action. Action 0 treats the callback as the main activity, logs the
 * click and opens the test-language screen. Any other action treats the callback as a
 * KeyboardHandle and reaches the keyboard service through the handle's connection reference. That
 * service's current input connection receives a key-down event for the delete key. Nothing is sent
 * while the reference is null.
 */
package app.listeners;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import app.keyboard.listeners.KeyboardServiceWrapper;
import connection.KeyboardConnectionRef;
import emojicon.KeyboardHandle;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.MainActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.TestLanguageActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

public final class MainTestLanguageClickListener implements View.OnClickListener {

    public final int action;
    public final KeyEvent.Callback callback;

    public MainTestLanguageClickListener(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_2", MainTestLanguageClickListener.class.getSimpleName(), "Main_Activity_Test_Lang_Click");

                MainActivity activity = (MainActivity) callback;
                Intent intent = new Intent(activity, TestLanguageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);

                break;
            }
            default: {
                // Sends a soft-keyboard delete key press to the editor
                KeyboardConnectionRef connectionRef = ((KeyboardHandle) callback).connectionRef;
                if (connectionRef != null) {
                    // The reference must be a KeyboardServiceWrapper whose target is the
                    // KeyboardService, or these casts throw.
                    InputConnection ic = ((KeyboardService) ((KeyboardServiceWrapper) connectionRef).target).getCurrentInputConnection();
                    // Flags 6 combine FLAG_SOFT_KEYBOARD (2) and FLAG_KEEP_TOUCH_MODE (4); down
                    // time and event time are both 0, and a single ACTION_DOWN event is sent.
                    ic.sendKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, 6));
                }
                break;
            }
        }
    }
}
