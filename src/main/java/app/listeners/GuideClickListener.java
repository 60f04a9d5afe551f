/*
 * Serves two click sources chosen by action. Action 0 casts target to the guide activity and opens
 * the keyboard-selection screen. Any other action casts target to a MessageHolder for a
 * three-button dialog. The clicked view is matched against the holder's buttons, and a copy of
 * that button's stored message is sent if one exists. After that, a message with what 1 and the
 * dialog as its object goes to the holder's handler.
 */
package app.listeners;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import compat.MessageHolder;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.GuideActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.KeyboardSelectActivity;

public final class GuideClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public GuideClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_2", GuideClickListener.class.getSimpleName(), "Guide_Activity_Select_Keyboard_Click");

                GuideActivity activity = (GuideActivity) target;
                Intent intent = new Intent(activity, KeyboardSelectActivity.class);
                // If the selection screen is already in the task, the activities above it are
                // closed rather than a second copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);

                break;
            }
            default: {
                MessageHolder messageHolder = (MessageHolder) target;

                Message msg = null;

                // Sends the message bound to the clicked button, then dismisses via the handler
                if (view == messageHolder.firstButton && messageHolder.firstButtonMessage != null) {
                    // Message.obtain(Message) sends a copy, so the stored message stays usable for
                    // later clicks after this one is recycled.
                    msg = Message.obtain(messageHolder.firstButtonMessage);
                } else if (view == messageHolder.secondButton && messageHolder.secondButtonMessage != null) {
                    msg = Message.obtain(messageHolder.secondButtonMessage);
                } else if (view == messageHolder.thirdButton && messageHolder.thirdButtonMessage != null) {
                    msg = Message.obtain(messageHolder.thirdButtonMessage);
                }

                if (msg != null) {
                    msg.sendToTarget();
                }
                // Sent on every click, even when no button matched or its message was null, so the
                // handler always receives code 1.
                messageHolder.handler.obtainMessage(1, messageHolder.dialog).sendToTarget();
                break;
            }
        }
    }
}
