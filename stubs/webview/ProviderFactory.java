/*
 * Stand-in for androidx webkit internals (its WebView provider factory, under other method names).
 */
package webview;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface ProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    String[] getSupportedFeatures2();

    StaticsBoundaryInterface getStatics();
}
