/*
 * Handles taps for two keys that share one listener, chosen by mode. Mode 0 opens the language
 * selection screen, and every other mode types a space followed by a full stop into the current
 * field.
 */
package app.keyboard.listeners;

import android.content.Intent;
import android.view.View;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SelectLanguageActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

public final class KeyboardLanguageClickListener implements View.OnClickListener {
    public final KeyboardService service;
    public final int mode;

    public KeyboardLanguageClickListener(KeyboardService service, int mode) {
        super();
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Logged before the key sound and the activity launch, so the event is recorded
                // even if starting the activity fails.
                App.getInstance().logNamedEvent("Click_16", KeyboardLanguageClickListener.class.getSimpleName(), "Keyboard_Change_Language_Btn_Click");
                KeyboardService service = this.service;
                Intent intent;
                service.playKeyFeedback();
                intent = new Intent(service.getApplicationContext(), SelectLanguageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("langk", "langk");
                service.startActivity(intent);
                break;
            }
            default: {
                KeyboardService service = this.service;
                service.playKeyFeedback();
                // A new cursor position of 1 places the cursor just after the inserted text.
                service.getCurrentInputConnection().commitText(" .", 1);

                break;
            }
        }
    }
}
