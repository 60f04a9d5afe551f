/*
 * Logs the toggle and saves the auto-complete switch under the key "prefAutoComplate". Other code
 * must read that key with the same spelling. The activity's autoCompleteSwitch is also set to
 * match.
 */
package app.listeners;

import android.widget.CompoundButton;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SettingsActivity;

public final class SuggestionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SuggestionToggleListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        App.getInstance().logNamedEvent("Click_4", SuggestionToggleListener.class.getSimpleName(), "Settings_Activity_Suggestion_Toggle");
        if (isChecked) {
            // Re-setting the same checked state raises no new change event, so there is no
            // recursion if this switch is the button that fired.
            activity.autoCompleteSwitch.setChecked(true);
            activity.preferencesEditor.putBoolean("prefAutoComplate", true);
            // commit() writes synchronously before apply() is called.
            activity.preferencesEditor.commit();
            activity.preferencesEditor.apply();
        } else {
            activity.autoCompleteSwitch.setChecked(false);
            activity.preferencesEditor.putBoolean("prefAutoComplate", false);
            activity.preferencesEditor.commit();
            activity.preferencesEditor.apply();
        }
    }
}
