/*
 * Stand-in for androidx core internals (HandlerCompat on API 28+): an asynchronous Handler.
 */
package compat;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
