/*
 * Acts as a backspace for two screens. Code 0 removes the last character from the test screen's
 * shared result text and dims the clear button once the text is empty. Any other code treats the
 * context as the keyboard service, plays key feedback and removes every candidate view.
 */
package app.listeners;

import android.content.ContextWrapper;
import android.view.View;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.TestLanguageActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

public final class BackspaceClickListener implements View.OnClickListener {
    public final int action;
    public final ContextWrapper context;

    public BackspaceClickListener(ContextWrapper context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                try {
                    App.getInstance().logNamedEvent("Click_3", BackspaceClickListener.class.getSimpleName(), "Test_Language_Backspace_Click");
                    
                    // resultText and clearButton are static fields on the activity, so this edits
                    // the test screen that is currently live rather than one reached through the
                    // stored context.
                    String currentText = TestLanguageActivity.resultText.getText().toString();
                    int length = currentText.length();
                    
                    // Trims one char, e.g. "abc" becomes "ab". On empty text, length - 1 is -1, so
                    // substring throws; the catch below prints the trace and the text stays
                    // unchanged.
                    TestLanguageActivity.resultText.setText(currentText.substring(0, length - 1));
                    
                    // The clear button is dimmed only when this click left the text empty; it is
                    // not brightened here.
                    if (TestLanguageActivity.resultText.getText().toString().isEmpty()) {
                        TestLanguageActivity.clearButton.setTextColor(((TestLanguageActivity) context).getColor(R.color.colorTextLight));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            default: {
                KeyboardService keyboardService = (KeyboardService) context;
                // Plays the key feedback, then drops the candidates.
                keyboardService.playKeyFeedback();
                // Clearing the container drops the suggestion views but leaves any text already
                // committed.
                keyboardService.candidatesContainer.removeAllViews();
                break;
            }
        }
    }
}
