/*
 * Robolectric tests of the feedback screen: sending with no option chosen, sending a mail with the
 * chosen options and typed text, and sending when no app can take the mail. Options are chips in a
 * RecyclerView, clicked by adapter position. The send button starts a chooser for a result,
 * wrapped around an ACTION_SEND intent. A RESULT_OK coming back from it shows a thanks dialog
 * whose button closes the screen.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private static FeedbackActivity start() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Runs posted work such as layout, so the option chips have view holders before clickChip
        // looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void clickChip(FeedbackActivity activity, int position) {
        activity.optionsView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void sendWithNoOptionOnlyAsksAndTheArrowGoesBack() {
        FeedbackActivity activity = start();
        activity.sendButton.performClick();
        assertEquals(activity.getString(R.string.label_select), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The toolbar's navigation arrow is its ImageButton child; clicking every ImageButton
        // child reaches it without needing an id.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendMailsTheCheckedOptionsAndTheReturnThanksAndCloses() {
        FeedbackActivity activity = start();
        assertEquals(4, activity.optionsView.getAdapter().getItemCount());
        // Clicking positions 0, 1, 0 turns option 0 on and off again and leaves only option 1
        // checked. That is why the body lists just "Issue in Keyboard".
        clickChip(activity, 0);
        clickChip(activity, 1);
        clickChip(activity, 0);
        // The surrounding spaces check that the typed text is trimmed before it goes into the
        // body.
        activity.feedbackInput.setText("  Strokes lag  ");
        activity.sendButton.performClick();

        // Fetched as started for a result because the test later feeds RESULT_OK back for this
        // same chooser with receiveResult.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals(Arrays.asList("feedback@mail.example"), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Selected Issues:\nIssue in Keyboard\n\nUser Feedback:\nStrokes lag\n"));

        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        thanks.findViewById(R.id.thanks_ok).performClick();
        assertFalse(thanks.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoMailAppSendSaysSo() {
        // checkActivities(true) makes startActivity fail for intents no activity resolves, which
        // is the no-mail-app case. Chip 3 is clicked so that send gets past the no-option check.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        FeedbackActivity activity = start();
        clickChip(activity, 3);
        activity.sendButton.performClick();
        assertEquals(activity.getString(R.string.label_no_mail_app), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
