/*
 * Copies or inserts recognised text. Code 0 logs an event, puts the test screen's static result
 * text on the clipboard and shows a toast. Any other code, on the keyboard service, plays key
 * feedback and then commits text to the current input. If the stored language is the literal
 * "null", it commits a notice and shows a toast; otherwise it commits the text of the active
 * recognition result.
 */
package app.listeners;

import common.LanguagePrefs;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.Toast;

import results.RecognitionResult;
import ink.recognition.InkRecognitionHandler;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.TestLanguageActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

public final class CopyClickListener implements View.OnClickListener {
    public final int action;
    public final ContextWrapper context;

    public CopyClickListener(ContextWrapper context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_1", CopyClickListener.class.getSimpleName(), "Test_Language_Copy_Click");
                TestLanguageActivity activity = (TestLanguageActivity) context;
                
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setText(TestLanguageActivity.resultText.getText());
                Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            }
            
            default: {
                KeyboardService keyboardService = (KeyboardService) context;
                try {
                    keyboardService.playKeyFeedback();
                    
                    // A missing language is stored as the string "null", not as a null reference,
                    // so this compares against that text.
                    if (LanguagePrefs.getSelectedLanguage(keyboardService.getApplicationContext()).equals("null")) {
                        // The notice goes into the edited field as well as the toast, so the user
                        // sees it in place of typed text.
                        keyboardService.getCurrentInputConnection().commitText("Language Not Selected. Please Select Language in 'Change Language' in the App", 1);
                        Toast.makeText(keyboardService.getApplicationContext(), "Language Not Selected. Please Select Language in 'Change Language' in the App", Toast.LENGTH_SHORT).show();
                    } else {
                        // This reads the payload of the static active recognition, cast to
                        // RecognitionResult. If there is no active recognition, the exception is
                        // swallowed and nothing is committed.
                        keyboardService.getCurrentInputConnection().commitText(((RecognitionResult) InkRecognitionHandler.activeRecognition.payload).text.toString(), 1);
                    }
                } catch (Exception ignored) {
                }
                break;
            }
        }
    }
}
