package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences: b is the SharedPreferences, editor its editor.
 */
public final class g1_2 {
    public Object b;
    public Object editor;
    /** What library roles hand this holder along with (DispatchCallable kind 0, TypedDelegate kind 8). */
    public Object c;

    public g1_2(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        this.b = preferences;
        this.editor = preferences.edit();
    }
}
