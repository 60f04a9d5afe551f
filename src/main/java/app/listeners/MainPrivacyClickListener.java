/*
 * Opens one of two screens depending on action. Action 0 casts the host to the main activity, logs
 * the click and opens language selection. Any other action casts the host to the
 * privacy-permission activity and opens the privacy policy without logging. Both use
 * FLAG_ACTIVITY_CLEAR_TOP, so a copy already in the task is reached by closing the activities
 * above it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import base.ActivityHost;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.MainActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.PrivacyPermissionActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.PrivacyPolicyActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SelectLanguageActivity;

public final class MainPrivacyClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Must be the activity type that the chosen action expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final ActivityHost host;

    public MainPrivacyClickListener(ActivityHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_1", MainPrivacyClickListener.class.getSimpleName(), "Main_Activity_Select_Lang_Click");

                MainActivity activity = (MainActivity) host;
                Intent intent = new Intent(activity, SelectLanguageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);

                break;
            }
            default: {
                PrivacyPermissionActivity activity = (PrivacyPermissionActivity) host;
                Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        }
    }
}
