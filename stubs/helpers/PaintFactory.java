/*
 * Stand-in for the colour-picker library's paint helper (not served here): a holder with a fresh
 * anti-aliased Paint.
 */
package helpers;

import android.graphics.Paint;

import callbacks.ConsentErrorListener;

public final class PaintFactory {
    public static ConsentErrorListener obtain() {
        ConsentErrorListener holder = new ConsentErrorListener(0);
        holder.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        return holder;
    }
}
