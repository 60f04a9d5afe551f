/*
 * Robolectric tests of the main screen: its four cards, the options menu items, rating when
 * offline, contact without a mail app, the banner ad container, and the exit dialog on back. The
 * helpers read the last started intent. opened gives that intent's class name. chosen clicks a
 * menu item, checks that a chooser was started and returns the intent wrapped inside it. Analytics
 * are checked through the events list recorded on the app's analytics object.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String opened(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so each call after a click sees
        // only that click's intent.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private static Intent chosen(MainActivity main, int item) {
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(main).clickMenuItem(item));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void theFourCardsOpenTheirScreens() {
        MainActivity main = start();
        main.selectLanguageLayout.performClick();
        assertEquals(SelectLanguageActivity.class.getName(), opened(main));
        main.themesLayout.performClick();
        assertEquals(ThemesActivity.class.getName(), opened(main));
        main.testLanguageLayout.performClick();
        assertEquals(TestLanguageActivity.class.getName(), opened(main));
        main.settingsLayout.performClick();
        assertEquals(SettingsActivity.class.getName(), opened(main));
    }

    @Test
    public void theMenuOpensGuidePrivacyStoreMailAndShare() {
        MainActivity main = start();
        assertTrue(shadowOf(main).clickMenuItem(R.id.guide));
        assertEquals(GuideActivity.class.getName(), opened(main));
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_privacy));
        assertEquals(PrivacyPermissionActivity.class.getName(), opened(main));
        assertTrue(shadowOf(main).clickMenuItem(R.id.rate));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the screen's own package name.
        assertEquals("http://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
        Intent mail = chosen(main, R.id.contact_us);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"support@apps.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = chosen(main, R.id.share).getStringExtra(Intent.EXTRA_TEXT);
        // The share text starts with the app name and ends with the https store link for this
        // package.
        assertTrue(text, text.startsWith(main.getString(R.string.app_name)));
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=" + main.getPackageName()));
        List<Pair<String, Bundle>> events = App.getInstance().analytics.a.events;
        // Sharing must leave Main_Activity_Share_Click as the newest logged event.
        assertEquals("Main_Activity_Share_Click", events.get(events.size() - 1).first);
    }

    @Test
    public void rateWhenOfflineAsksForInternetAndOpensNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for being offline. It is set before the screen starts, and
        // the rate item then shows the toast instead of opening the store.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = start();
        assertTrue(shadowOf(main).clickMenuItem(R.id.rate));
        assertEquals("Please Enable Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void contactUsWithoutAMailAppIsStillHandled() {
        MainActivity main = start();
        // Turned on after start, so that only the contact intent fails to resolve. The screen must
        // handle that failure and stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(main).clickMenuItem(R.id.contact_us));
        assertFalse(main.isFinishing());
    }

    @Test
    public void theAdContainerGetsAnAdUnlessAdsWereRemoved() {
        MainActivity main = start();
        // The container holds exactly one child, an AdView that has been given a request.
        assertEquals(1, main.adContainer.getChildCount());
        assertNotNull(((AdView) main.adContainer.getChildAt(0)).request);
        // remove_ads in "app_prefs" is read when a screen starts, so the second start gets an
        // empty container.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("remove_ads", true).commit();
        assertEquals(0, start().adContainer.getChildCount());
    }

    @Test
    public void backAsksBeforeLeavingYesClosesTheAppNoStays() {
        MainActivity main = start();
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No dismisses the dialog and leaves the screen running. The second back opens a new
        // dialog, whose yes button closes it and finishes the screen.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.yes).performClick();
        // The main looper is idled so any work the yes click posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertTrue(main.isFinishing());
    }
}
