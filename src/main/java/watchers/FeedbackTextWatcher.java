package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.FeedbackActivity;

/**
 * Watches the feedback text (kind 1); the text itself is read when the feedback is sent, so
 * typing changes nothing else.
 */
public final class FeedbackTextWatcher implements TextWatcher {
    /**
     * Neither argument is stored, so the watcher keeps no reference to the activity.
     */
    public FeedbackTextWatcher(FeedbackActivity activity, int kind) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
