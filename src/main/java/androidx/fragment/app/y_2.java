package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import base.ActivityHost;

/**
 * Back button of the app's screens; kind names the screen (1 guide, 2 keyboard setup, 3 main,
 * 4 permission, 5 privacy policy, 6 language, 7 settings, 8 handwriting test, 9 themes); the
 * screen closes.
 */
public final class y_2 extends OnBackPressedCallback {
    public final ActivityHost activity;
    public final int kind;

    public y_2(ActivityHost activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
