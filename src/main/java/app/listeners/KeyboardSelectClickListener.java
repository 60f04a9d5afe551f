/*
 * Handles every button of the keyboard-setup screen, selected by action. 0 moves to step 2, 4 goes
 * back to step 1, and 1 opens the main screen and closes this one. 2 opens the system input-method
 * settings, and 3 checks that this app's keyboard is enabled before showing the system keyboard
 * picker. Any other value re-clicks the enable button or the settings button, depending on the
 * activity's current step. Every numbered case logs a named event first; the default branch does
 * not.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.List;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.KeyboardSelectActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.MainActivity;

import tasks.DelayedSelectRunnable;

public final class KeyboardSelectClickListener implements View.OnClickListener {

    public final int action;
    public final KeyboardSelectActivity activity;

    public KeyboardSelectClickListener(KeyboardSelectActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        KeyboardSelectActivity activity = this.activity;

        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_2", activity.getClass().getSimpleName(), "Keyboard_Select_Next_Click");
                activity.showStep(2);
                break;
            }
            case 1: {
                App.getInstance().logNamedEvent("Click_2", activity.getClass().getSimpleName(), "Keyboard_Select_Finish_Click");
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                // Finishing here removes the setup screen from the back stack, so Back from the
                // main screen does not return to it.
                activity.finish();

                break;
            }
            case 2: {

                App.getInstance().logNamedEvent("Click_1", activity.getClass().getSimpleName(), "Keyboard_Select_Enable_Setting_Click");

                Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                // The result of the settings screen comes back to the activity with request code
                // 0.
                activity.startActivityForResult(intent, 0);

                // Posts the runnable on a Handler for the current thread's looper after 1000 ms,
                // passing it 14 and the activity. It fires while the settings screen may still be
                // in front.
                new Handler().postDelayed(new DelayedSelectRunnable(14, activity), 1000);

                break;
            }
            case 3: {

                App.getInstance().logNamedEvent("Click_4", activity.getClass().getSimpleName(), "Keyboard_Select_Select_Keyboard_Click");

                boolean isOurKeyboardEnabled = false;
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                List<InputMethodInfo> enabledImes = inputMethodManager.getEnabledInputMethodList();

                // IME ids have the form package/class, so any enabled input method whose id
                // contains this package name counts as this app's keyboard.
                for (InputMethodInfo imeInfo : enabledImes) {
                    if (imeInfo.getId().contains(activity.getPackageName())) {
                        isOurKeyboardEnabled = true;
                        break;
                    }
                }

                if (!isOurKeyboardEnabled) {
                    // On failure the enable button is shown again, and the method returns before
                    // break with the step unchanged.
                    Toast.makeText(activity, "Please Enable Malayalam Handwriting Keyboard First", Toast.LENGTH_LONG).show();
                    activity.enableButton.setVisibility(View.VISIBLE);
                    return;

                } else {
                    // showInputMethodPicker opens the system dialog where the user chooses the
                    // active keyboard.
                    InputMethodManager imeManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imeManager != null)
                        imeManager.showInputMethodPicker();

                    // The enable and finish buttons are the ones left showing.
                    activity.showOnly(activity.enableButton, activity.secondButton);
                }

                break;
            }
            case 4: {
                App.getInstance().logNamedEvent("Click_3", activity.getClass().getSimpleName(), "Keyboard_Select_Back_Click");
                activity.showStep(1);
                break;
            }
            default: {
                // Step 1 re-dispatches to the enable button's listener and step 2 to the settings
                // button's listener; any other step does nothing.
                if (activity.step == 1) {
                    activity.enableButton.performClick();
                } else if (activity.step == 2) {
                    activity.settingsButton.performClick();
                }
            }
        }
    }
}
