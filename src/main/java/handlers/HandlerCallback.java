package handlers;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.internal.mlkit_vision_digital_ink.c8;

import ink.recognition.InkRecognitionHandler;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.TestLanguageActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

import results.RecognitionResult;

/**
 * Message handling of a recognition handler (kind 3): message 1 comes after a recognition run; on
 * the handwriting test screen its best text is added to the result and the text buffer, in the
 * keyboard it shows on the result panel (the switch icon then types it); the ink starts afresh for
 * the next strokes.
 */
public final class HandlerCallback implements Handler.Callback {
    public final InkRecognitionHandler owner;

    public HandlerCallback(int kind, InkRecognitionHandler owner) {
        // kind is not kept.
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Static and shared, read once so the checks and the uses below see the same object.
        c8 recognition = InkRecognitionHandler.activeRecognition;
        // Returning false lets the Handler run its own handleMessage instead.
        if (message.what != 1 || recognition == null || recognition.payload == null) {
            return false;
        }
        // With a context of neither type, true is returned with nothing shown and no reset.
        if (owner.context instanceof TestLanguageActivity) {
            String text = ((RecognitionResult) recognition.payload).text;
            // Static fields of the test screen; they must be set before a result arrives.
            TestLanguageActivity.textBuffer.append(text);
            TestLanguageActivity.resultText.append(text);
            TestLanguageActivity.clearButton.setTextColor(owner.context.getColor(R.color.colorTextDark));
            // The ink is reset only after the text has been read, so the next strokes start
            // afresh.
            owner.reset();
        } else if (owner.context instanceof KeyboardService) {
            KeyboardService service = (KeyboardService) owner.context;
            service.actionButton.setText(((RecognitionResult) recognition.payload).text);
            service.resultPanel.setVisibility(android.view.View.VISIBLE);
            // The result panel takes the place of the suggestion panel.
            service.suggestionPanel.setVisibility(android.view.View.GONE);
            // Marks that a result is now on show.
            service.resultShown = true;
            owner.reset();
        }
        return true;
    }
}
