package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.PrivacyPolicyActivity;

/**
 * Web client of the privacy policy page (kind 1): the loading dialog goes when the page has
 * finished.
 */
public final class PrivacyPolicyWebClient extends WebViewClient {
    public final PrivacyPolicyActivity activity;

    /**
     * kind is not kept.
     */
    public PrivacyPolicyWebClient(int kind, PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // progressDialog must exist before loading starts. This can run more than once per load,
        // and dismissing a dialog that is already gone does nothing.
        activity.progressDialog.dismiss();
    }
}
