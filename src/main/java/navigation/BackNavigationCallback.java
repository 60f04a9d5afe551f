package navigation;

import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;

import app.listeners.ActionClickListener;
import app.listeners.ExitDialogClickListener;

import base.ActivityHost;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

/**
 * Back button of the app's screens; kind names the screen (1 guide, 2 keyboard setup, 3 main,
 * 4 permission, 5 privacy policy, 6 language, 7 settings, 8 handwriting test, 9 themes). The main
 * screen asks before leaving the app; every other screen closes.
 */
public final class BackNavigationCallback extends OnBackPressedCallback {
    public final ActivityHost activity;
    public final int kind;

    public BackNavigationCallback(ActivityHost activity, int kind) {
        // Enabled at once, because a disabled callback would let back presses pass it by.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // Only kind 3, the main screen, asks. Any other kind, including unlisted numbers, just
        // finishes.
        if (kind != 3) {
            activity.finish();
            return;
        }
        // A new dialog is built on every press. Yes leaves the app, while no only closes the
        // dialog and stays.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.findViewById(R.id.yes).setOnClickListener(new ExitDialogClickListener(activity, dialog, 0));
        dialog.findViewById(R.id.no).setOnClickListener(new ActionClickListener(dialog, 0));
        dialog.show();
    }
}
