/*
 * Handles two unrelated clicks chosen by action. Action 0 treats context as the main activity and
 * data as a dialog: it logs the click, dismisses the dialog and calls finishAffinity, which closes
 * the activity together with those below it in its task that share its affinity. Any other action
 * treats context as the keyboard service and data as a list of suggestion strings. That path
 * commits either the editor's completion or the first suggestion, may raise the stored count for
 * that suggestion, and then clears the candidate views.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.MainActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

public final class ExitDialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the exit path, and every other value is the suggestion
     * path.
     */
    public final int action;
    public final ContextWrapper context;
    public final Object data;

    public ExitDialogClickListener(ContextWrapper context, Object data, int action) {
        this.action = action;
        this.context = context;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_10", ExitDialogClickListener.class.getSimpleName(), "Main_Activity_ExitDialog_Yes_Click");

                ((Dialog) data).dismiss();
                ((MainActivity) context).finishAffinity();

                break;
            }
            default: {
                // For any non-zero action, context must be the service itself, or this cast throws
                // ClassCastException.
                KeyboardService keyboardService = ((KeyboardService) context);

                // Commits the editor's first completion if available, otherwise the first suggestion
                if (keyboardService.fullscreenMode && keyboardService.completions != null && keyboardService.completions.length > 0) {
                    InputConnection inputConnection = keyboardService.getCurrentInputConnection();
                    inputConnection.commitCompletion(keyboardService.completions[0]);
                    // Shift state is recomputed from the editor info once the completion has
                    // changed the text.
                    keyboardService.updateShiftState(keyboardService.getCurrentInputEditorInfo());

                } else if (keyboardService.composingText.length() > 0) {
                    // The buffer is emptied and then replaced by a new builder holding the first
                    // suggestion plus a space, so a suggestion "abc" is committed as "abc ". data
                    // must be a non-empty list of strings, or get(0) throws.
                    keyboardService.composingText.setLength(0);
                    ArrayList list = ((ArrayList) data);
                    keyboardService.composingText = new StringBuilder((String) list.get(0) + " ");
                    keyboardService.commitComposingText(keyboardService.getCurrentInputConnection());
                    if (!((String) list.get(0)).isEmpty()) {
                        // The value returned here is passed on unchanged as the first argument of
                        // incrementFrequency.
                        int id = keyboardService.wordDatabase.getFrequency((String) list.get(0));
                        // Only a stored word (its count, above 0) has its count raised.
                        if (id > 0) {
                            keyboardService.wordDatabase.incrementFrequency(id, (String) list.get(0));
                            Log.d("Updateee", (String) list.get(0));
                        }
                    }
                }

                // This runs after either branch and also when neither applies, so every non-zero
                // click empties the candidate container.
                keyboardService.candidatesContainer.removeAllViews();

                break;
            }
        }
    }
}
