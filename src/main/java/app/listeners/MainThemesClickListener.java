/*
 * Opens one of two screens depending on action. Action 0 casts the host to the main activity, logs
 * the click and opens the themes screen. Any other action casts the host to the privacy-permission
 * activity and opens the permission screen without logging. Each uses FLAG_ACTIVITY_CLEAR_TOP, so
 * an instance already in the task is reached by closing the activities above it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import base.ActivityHost;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.MainActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.PermissionActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.PrivacyPermissionActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.ThemesActivity;

public final class MainThemesClickListener implements View.OnClickListener {

    public final int action;
    public final ActivityHost host;

    public MainThemesClickListener(ActivityHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_4", MainThemesClickListener.class.getSimpleName(), "Main_Activity_Theme_Click");

                MainActivity activity = (MainActivity) host;
                Intent intent = new Intent(activity, ThemesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);

                break;
            }
            default: {
                // A host of any other type throws ClassCastException here, so non-zero actions
                // belong only to the privacy-permission screen.
                PrivacyPermissionActivity activity = (PrivacyPermissionActivity) host;
                Intent intent = new Intent(activity, PermissionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        }
    }
}
