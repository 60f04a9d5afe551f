package callbacks;

import com.google.android.gms.internal.mlkit_vision_digital_ink.W0_2;

import consent.FormError;

import emoji.EmojiItem;
import emojicon.ItemListener;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SplashActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

import tasks.TaskImpl;

/**
 * One class serving several roles, told apart by the constructor: built with a screen or service
 * (target) it is that screen's callback; built with a kind number it holds what that kind needs.
 */
public final class ConsentErrorListener implements ItemListener {
    public Object target;
    public Object paint;
    public Object builder;
    public Object engine;

    /**
     * target must fit the callback used: a SplashActivity for a consent failure, a KeyboardService
     * for an emoji tap. Any other type throws ClassCastException.
     */
    public ConsentErrorListener(Object target) {
        this.target = target;
    }

    public ConsentErrorListener(int kind) {
        // Cleared first, so every kind but 16 holds no target.
        this.target = null;
        // Kinds other than 28 and 16 leave all fields null.
        if (kind == 28) {
            // Stroke builder: builder collects the points of the stroke being drawn.
            this.builder = new W0_2(16);
        } else if (kind == 16) {
            // Cancellation token source: target is its token, whose target is the task that
            // completes (cancelled) when the token is cancelled.
            this.target = new ConsentErrorListener(new TaskImpl());
        }
    }

    /** Splash screen: consent information could not be updated; move on to the main screen. */
    public void onConsentInfoUpdateFailure(FormError formError) {
        ((SplashActivity) target).navigateToMain();
    }

    /** Keyboard service: commits the emoji tapped in the emoji panel to the field. */
    @Override
    public void onEmojiconClicked(EmojiItem emoji) {
        ((KeyboardService) target).getCurrentInputConnection().commitText(emoji.getEmoji(), 1);
    }
}
