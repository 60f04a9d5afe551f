/*
 * Logs the toggle and saves the prediction switch state under "prefPrediction". It also sets the
 * activity's predictionSwitch to match the new state.
 */
package app.listeners;

import android.widget.CompoundButton;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SettingsActivity;

public final class PredictionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public PredictionToggleListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        App.getInstance().logNamedEvent("Click_5", PredictionToggleListener.class.getSimpleName(), "Settings_Activity_AutoCompl_Toggle");
        if (isChecked) {
            // Setting the switch to the state it already holds fires no change event, so this does
            // not call the listener again when it is the button that fired.
            activity.predictionSwitch.setChecked(true);
            activity.preferencesEditor.putBoolean("prefPrediction", true);
            // commit() persists the value synchronously before apply() is called.
            activity.preferencesEditor.commit();
            activity.preferencesEditor.apply();
        } else {
            activity.predictionSwitch.setChecked(false);
            activity.preferencesEditor.putBoolean("prefPrediction", false);
            activity.preferencesEditor.commit();
            activity.preferencesEditor.apply();
        }
    }
}
