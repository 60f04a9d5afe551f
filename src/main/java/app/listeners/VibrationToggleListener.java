/*
 * Logs the toggle and stores the vibration setting under "prefVibrate". It also sets the
 * activity's vibrateSwitch to the state it was given.
 */
package app.listeners;

import android.widget.CompoundButton;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SettingsActivity;

public final class VibrationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public VibrationToggleListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        App.getInstance().logNamedEvent("Click_2", VibrationToggleListener.class.getSimpleName(), "Settings_Activity_Vibration_Toggle");
        if (isChecked) {
            // CompoundButton fires only on a real state change, so this call does not loop back
            // when vibrateSwitch is the button that fired.
            activity.vibrateSwitch.setChecked(true);
            activity.preferencesEditor.putBoolean("prefVibrate", true);
            // commit() finishes the write before apply() queues the same state.
            activity.preferencesEditor.commit();
            activity.preferencesEditor.apply();
        } else {
            activity.vibrateSwitch.setChecked(false);
            activity.preferencesEditor.putBoolean("prefVibrate", false);
            activity.preferencesEditor.commit();
            activity.preferencesEditor.apply();
        }
    }
}
