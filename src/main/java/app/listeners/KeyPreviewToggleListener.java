/*
 * Stores the key-preview switch state under "prefKeyPreview" after logging the toggle, and sets
 * the activity's switch to the same state.
 */
package app.listeners;

import android.widget.CompoundButton;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SettingsActivity;

public final class KeyPreviewToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public KeyPreviewToggleListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        App.getInstance().logNamedEvent("Click_6", KeyPreviewToggleListener.class.getSimpleName(), "Settings_Activity_Popup_Toggle");
        if (isChecked) {
            // Setting a CompoundButton to the state it already has does not notify listeners
            // again, so this cannot loop back when the switch is the button that fired.
            activity.keyPreviewSwitch.setChecked(true);
            activity.preferencesEditor.putBoolean("prefKeyPreview", true);
            // commit() writes synchronously before apply() queues the same state again.
            activity.preferencesEditor.commit();
            activity.preferencesEditor.apply();
        } else {
            activity.keyPreviewSwitch.setChecked(false);
            activity.preferencesEditor.putBoolean("prefKeyPreview", false);
            activity.preferencesEditor.commit();
            activity.preferencesEditor.apply();
        }
    }
}
