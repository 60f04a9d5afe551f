/*
 * Handles two clicks chosen by action. Action 0 shares the test screen's result text through a
 * plain-text send chooser. Any other action treats the context as the keyboard service, plays key
 * feedback and deletes one character before the cursor in the current editor. Exceptions in the
 * delete path are caught and only logged.
 */
package app.listeners;

import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.TestLanguageActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

public final class ShareAndDeleteClickListener implements View.OnClickListener {

    public final int action;
    public final ContextWrapper context;

    public ShareAndDeleteClickListener(ContextWrapper context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_2", ShareAndDeleteClickListener.class.getSimpleName(), "Test_Language_Share_Click");

                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                // resultText is read as a static field of TestLanguageActivity rather than through
                // the context, so that screen must have set it before this click.
                String shareText = TestLanguageActivity.resultText.getText().toString();
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                ((TestLanguageActivity) context).startActivity(Intent.createChooser(shareIntent, "Share Text"));

                break;
            }
            default: {

                KeyboardService keyboardService = ((KeyboardService) context);

                try {
                    keyboardService.playKeyFeedback();

                    InputConnection ic = keyboardService.getCurrentInputConnection();
                    // Removes one character before the cursor and none after, so "abc|" becomes
                    // "ab|".
                    ic.deleteSurroundingText(1, 0);

                } catch (Exception e) {
                    // Any exception, including one from a null input connection, is logged under
                    // tag "main" and otherwise ignored.
                    Log.d("main", "Exception deleting no char " + e);
                }

                break;
            }
        }
    }
}
