/*
 * Tests PrivacyPolicyActivity. On setup it loads the address in R.string.url into its web view and
 * shows a progress dialog, and its WebViewClient dismisses that dialog when the page finishes.
 * Back and the up arrow each finish it. start returns a fully set-up activity, so every check
 * works on a fresh instance.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    private static PrivacyPolicyActivity start() {
        return Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
    }

    @Test
    public void loadsThePolicyBehindAProgressDialogThatGoesWhenThePageFinishes() {
        PrivacyPolicyActivity policy = start();
        // Robolectric's web view shadow fetches nothing; it only records the last URL passed in,
        // so only the request is checked here.
        assertEquals(policy.getString(R.string.url), shadowOf(policy.webView).getLastLoadedUrl());
        assertTrue(policy.progressDialog.isShowing());
        // What the web engine does when the page has loaded.
        shadowOf(policy.webView).getWebViewClient().onPageFinished(policy.webView, policy.getString(R.string.url));
        assertFalse(policy.progressDialog.isShowing());
    }

    @Test
    public void backAndTheUpArrowCloseIt() {
        PrivacyPolicyActivity policy = start();
        policy.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(policy.isFinishing());
        // A second activity is needed because the first is already finishing after back, and
        // calling the up arrow on it would prove nothing.
        PrivacyPolicyActivity other = start();
        other.onSupportNavigateUp();
        assertTrue(other.isFinishing());
    }
}
