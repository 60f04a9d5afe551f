/*
 * Clears a shown result. Code 0 empties the test screen's static result text and dims its clear
 * button. Any other code, on the keyboard service, hides the result panel, shows the suggestion
 * panel again and resets the resultShown flag.
 */
package app.listeners;

import android.content.ContextWrapper;
import android.view.View;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.TestLanguageActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

public final class ClearResultClickListener implements View.OnClickListener {
    public final int action;
    public final ContextWrapper context;

    public ClearResultClickListener(ContextWrapper context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_5", ClearResultClickListener.class.getSimpleName(), "Test_Language_Clear_Result_Click");
                TestLanguageActivity.resultText.setText("");
                // The context must be the test activity here, or the cast throws.
                TestLanguageActivity.clearButton.setTextColor(((TestLanguageActivity) context).getColor(R.color.colorTextLight));
                break;
            }

            default: {
                KeyboardService keyboardService = (KeyboardService) context;
                keyboardService.resultPanel.setVisibility(View.GONE);
                keyboardService.suggestionPanel.setVisibility(View.VISIBLE);
                // Other keyboard code that reads resultShown now sees that the result panel is
                // hidden, which matches the visibility just set.
                keyboardService.resultShown = false;
                break;
            }
        }
    }
}
