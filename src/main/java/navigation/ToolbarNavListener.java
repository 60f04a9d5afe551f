package navigation;

import android.view.View;

import base.ActivityHost;

/**
 * Toolbar arrow of the app's screens (4 guide, 5 language, 6 settings, 7 handwriting test,
 * 8 themes): it does what the back button does.
 */
public final class ToolbarNavListener implements View.OnClickListener {
    public final ActivityHost activity;

    public ToolbarNavListener(int kind, ActivityHost activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Goes through the dispatcher rather than calling finish, so the screen's back callback
        // decides, as a back press would.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
