/*
 * Stand-in for Microsoft Clarity internals (not served here): the session recorder. Nothing is
 * recorded here, so activities and events handed to it go nowhere.
 */
package com.microsoft.clarity.i;

import android.app.Activity;

import events.EventPayload;

public final class r_2 {
    public static void a(r_2 recorder, Activity activity) {
    }

    public static void a(r_2 recorder, EventPayload event) {
    }
}
