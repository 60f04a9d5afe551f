package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.PrivacyPolicyActivity;

/**
 * Web client of the privacy policy page (kind 1): the loading dialog goes when the page has
 * finished.
 */
public final class PrivacyPolicyWebClient extends WebViewClient {
    public final Object target;

    public PrivacyPolicyWebClient(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        ((PrivacyPolicyActivity) target).progressDialog.dismiss();
    }
}
