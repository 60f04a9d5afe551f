/*
 * Turns holding the backspace into repeated clicks on the wrapped listener. ACTION_DOWN clicks at
 * once and schedules run after 500 ms, and run reposts itself every 50 ms. ACTION_UP or
 * ACTION_CANCEL removes the pending run, which stops the repeats. For example, a 600 ms hold
 * clicks at 0, 500, 550 and 600 ms, four times in all.
 */
package emojicon;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the emoji panel's backspace: a press clicks once, and while held clicks again
 * after 500 ms and then every 50 ms until released.
 */
public final class PagerTouchListenerWrapper implements View.OnTouchListener, Runnable {
    public final View.OnClickListener clickListener;
    /**
     * Bound to the main looper, so repeated clicks run on the UI thread like the first one.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View view;

    public PagerTouchListenerWrapper(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stored so run, which gets no arguments, can pass the same view to the listener.
                view = v;
                // Any pending repeat is dropped before a new one is scheduled, so a second press
                // cannot make two repeat chains.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 500);
                v.setPressed(true);
                clickListener.onClick(v);
                // Returning true on down is what makes the later UP and CANCEL events reach this
                // listener.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(this);
                v.setPressed(false);
                return true;
            default:
                // Other actions, such as moves, are left unhandled, and the repeats continue.
                return false;
        }
    }

    @Override
    public void run() {
        // The next run is posted before the click, so the 50 ms chain keeps going until UP or
        // CANCEL removes it.
        handler.postDelayed(this, 50);
        clickListener.onClick(view);
    }
}
