/*
 * Passes each touch on the view to the holder's h reporter when that is set. It returns false
 * either way, so the view's own touch handling still runs.
 */
package ui.touch;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.b5;

public final class AdTouchListener implements View.OnTouchListener {
    public final zzu adHolder;

    public AdTouchListener(zzu holder) {
        adHolder = holder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        b5 touchReporter = adHolder.h;
        if (touchReporter != null) {
            touchReporter.b.zzk(motionEvent);
            return false;
        }
        return false;
    }
}
