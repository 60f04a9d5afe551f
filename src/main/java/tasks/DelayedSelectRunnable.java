package tasks;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.KeyboardSelectActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.views.CustomDrawingView;

/**
 * Posted work, told apart by kind: 14 moves the keyboard setup screen on to its choose step once
 * the input settings are open, 17 recognises the drawing view's ink after the stroke pause.
 */
public final class DelayedSelectRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedSelectRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must match kind: a CustomDrawingView for 17 or a KeyboardSelectActivity for 14,
        // or the cast throws. Any other kind does nothing.
        if (kind == 17) {
            ((CustomDrawingView) target).strokeHandler.recognize();
        } else if (kind == 14) {
            ((KeyboardSelectActivity) target).showStep(2);
        }
    }
}
