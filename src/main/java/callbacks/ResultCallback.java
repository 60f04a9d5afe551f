package callbacks;

import android.app.Dialog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.listeners.FeedbackThanksDialogListener;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.FeedbackActivity;

/**
 * Activity result of the feedback mail chooser (kind 12): once it returns, the thanks dialog
 * shows, and its OK closes it and the feedback screen.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final FeedbackActivity activity;

    public ResultCallback(int kind, FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The result is not checked, so the thanks dialog shows whether mail was sent or the
        // chooser was cancelled.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_feedback_thanks);
        // The listener is handed both the activity and the dialog, so it can close each of them.
        dialog.findViewById(R.id.thanks_ok).setOnClickListener(new FeedbackThanksDialogListener(activity, dialog));
        dialog.show();
    }
}
