/*
 * Stand-in for AppCompat internals (AppCompatDelegateImpl, not public): the window of an activity;
 * a closed menu is reported to the window callback.
 */
package ui;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public final class WindowDelegate {
    public Window window;

    public void onMenuClosed(MenuBuilder menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
