/*
 * Resets handwriting input or opens it. Code 0 clears the test screen's drawing view and empties
 * its shared text buffer. Any other code, on the keyboard service, plays key feedback, then shows
 * the drawing view and hides the key layout.
 */
package app.listeners;

import android.content.ContextWrapper;
import android.view.View;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.TestLanguageActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

public final class ClearWritingClickListener implements View.OnClickListener {
    public final int action;
    public final ContextWrapper context;

    public ClearWritingClickListener(ContextWrapper context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_4", ClearWritingClickListener.class.getSimpleName(), "Test_Language_Clear_Writing_Click");
                ((TestLanguageActivity) context).drawingView.clear();
                // setLength(0) empties the static buffer in place, so any other code holding it
                // sees the empty buffer rather than a replaced object.
                TestLanguageActivity.textBuffer.setLength(0);
                break;
            }
            
            default: {
                KeyboardService keyboardService = (KeyboardService) context;
                // The key feedback plays before switching to the handwriting view.
                keyboardService.playKeyFeedback();
                // The drawing view is shown before the key layout is hidden, so the panel is never
                // left with both views gone.
                keyboardService.drawingView.setVisibility(View.VISIBLE);
                keyboardService.keyboardView.setVisibility(View.GONE);
                break;
            }
        }
    }
}
