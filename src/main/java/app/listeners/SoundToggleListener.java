/*
 * Logs the toggle and stores the sound setting under "prefSound". It also sets the activity's
 * soundSwitch to the checked state it was given.
 */
package app.listeners;

import android.widget.CompoundButton;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SettingsActivity;

public final class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SoundToggleListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        App.getInstance().logNamedEvent("Click_1", SoundToggleListener.class.getSimpleName(), "Settings_Activity_Sound_Toggle");
        if (isChecked) {
            // A CompoundButton notifies listeners only when its state changes, so this does not
            // re-enter the listener if soundSwitch is the button that fired.
            activity.soundSwitch.setChecked(true);
            activity.preferencesEditor.putBoolean("prefSound", true);
            // The value is stored on disk when commit() returns, before apply() runs.
            activity.preferencesEditor.commit();
            activity.preferencesEditor.apply();
        } else {
            activity.soundSwitch.setChecked(false);
            activity.preferencesEditor.putBoolean("prefSound", false);
            activity.preferencesEditor.commit();
            activity.preferencesEditor.apply();
        }
    }
}
