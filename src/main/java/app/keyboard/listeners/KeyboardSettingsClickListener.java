/*
 * Handles taps for two keys chosen by mode. Mode 0 records a click event and opens the settings
 * screen with the settingk extra, and every other mode types a single space. Each path plays key
 * feedback before acting.
 */
package app.keyboard.listeners;

import android.content.Intent;
import android.view.View;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SettingsActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

public final class KeyboardSettingsClickListener implements View.OnClickListener {

    public final KeyboardService service;
    public final int mode;

    public KeyboardSettingsClickListener(KeyboardService service, int mode) {
        this.mode = mode;
        this.service = service;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The event name differs from the language key's, so the two buttons are counted
                // separately.
                App.getInstance().logNamedEvent("Click_15", KeyboardSettingsClickListener.class.getSimpleName(), "Keyboard_Settings_Btn_Click");
                KeyboardService service = this.service;
                Intent intent;
                service.playKeyFeedback();
                intent = new Intent(service.getApplicationContext(), SettingsActivity.class);
                // FLAG_ACTIVITY_NEW_TASK (0x10000000) is what starting an activity
                // from a service context requires.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("settingk", "settingk");
                service.startActivity(intent);
                break;
            }
            default: {
                this.service.playKeyFeedback();
                // A new cursor position of 1 leaves the cursor after the space.
                this.service.getCurrentInputConnection().commitText(" ", 1);
                break;
            }
        }
    }
}
