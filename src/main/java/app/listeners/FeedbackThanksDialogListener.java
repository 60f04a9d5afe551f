/*
 * Handles the OK button of the feedback thank-you dialog: it logs the click, dismisses the dialog
 * and then finishes the feedback activity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.FeedbackActivity;

public final class FeedbackThanksDialogListener implements View.OnClickListener {

    public final FeedbackActivity activity;
    public final Dialog dialog;

    public FeedbackThanksDialogListener(FeedbackActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        App.getInstance().logNamedEvent("Click_2", activity.getClass().getSimpleName(), "Feedback_Activity_Thanks_Ok_Click");

        // The dialog is dismissed first, so it is closed before the activity that shows it goes
        // away.
        dialog.dismiss();
        activity.finish();
    }
}
