/*
 * Stand-in for Microsoft Clarity internals (not served here): web view capture. Nothing is
 * recorded here.
 */
package com.microsoft.clarity.k;

import android.webkit.WebView;

public final class L_2 {
    public static void b(WebView webView, L_2 capture) {
    }
}
