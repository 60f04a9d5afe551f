/*
 * Stand-in for AppCompat's alert-dialog controller internals (its button handler state): the
 * dialog's three buttons, the message each sends, and the handler that dismisses the dialog.
 */
package compat;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public final class MessageHolder {
    public View firstButton, secondButton, thirdButton;
    public Message firstButtonMessage, secondButtonMessage, thirdButtonMessage;
    public Handler handler;
    public DialogInterface dialog;
}
