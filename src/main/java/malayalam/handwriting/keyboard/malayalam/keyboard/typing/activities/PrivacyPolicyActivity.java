/*
 * Shows the privacy policy inside a WebView, loading the address stored in the url string
 * resource. A progress dialog is kept in a public field so the web client, which receives this
 * activity, can reach it while the page loads. Back presses use BackNavigationCallback with code
 * 5, and the toolbar up arrow just finishes the activity.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.PrivacyPolicyWebClient;

import base.ActivityHost;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

import navigation.BackNavigationCallback;

public class PrivacyPolicyActivity extends ActivityHost {
    /**
     * Assigned in onCreate before the page load starts, which is why onDestroy dismisses it
     * without a null check.
     */
    public ProgressDialog progressDialog;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().show();
        webView = findViewById(R.id.web_view);
        // The dialog shows before loading starts; it is expected to be dismissed by the
        // PrivacyPolicyWebClient when the page finishes.
        progressDialog = ProgressDialog.show(PrivacyPolicyActivity.this, "Please Wait...", "Privacy Policy is Loading...");
        WebSettings webSettings = webView.getSettings();
        // Built-in zoom lets the user pinch-zoom the policy page.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Lets page scripts open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The client is set before loadUrl, so it receives events from the very first load.
        webView.setWebViewClient(new PrivacyPolicyWebClient(1,this));
        webView.loadUrl(getResources().getString(R.string.url));
        getOnBackPressedDispatcher().addCallback(this, new BackNavigationCallback(this, 5));
    }

    @Override
    public final void onDestroy() {
        // A page still loading leaves the dialog showing; it goes with the screen.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
