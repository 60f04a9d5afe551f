/*
 * Robolectric tests of SplashActivity's start-up path. It configures Clarity, logs an analytics
 * event, may ask for consent through the consent information object reached by zza.information,
 * and after a delay starts MainActivity and finishes. Before each test the Clarity config and that
 * object's fields are reset to the same values, so each test changes only what it needs. movedOnTo
 * runs the delay out and checks that nothing starts early. The tests cover going offline, a launch
 * that is not the first, a failed request, the form being shown, and cases where the splash stays.
 * firstLaunch reads the IsFirstTimeLaunch flag that the consent path clears.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.microsoft.clarity.Clarity;

import consent.FormError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Every test works on this one shared object, which is why the reset before each test is
     * needed.
     */
    private final zzj consent = zza.information;

    @Before
    public void resetConsentAnswers() {
        // Clearing the config lets a test see that this start set it again.
        Clarity.config = null;
        consent.consentStatus = 1;
        consent.formAvailable = false;
        consent.adsAllowed = true;
        consent.updateError = null;
        consent.answer = 3;
        consent.formShownCount = 0;
    }

    private static SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Runs the splash delay out and returns the screen the splash moved on to, or null. */
    private static String movedOnTo(SplashActivity splash) {
        // The delay is run out in two steps. Nothing may start within 2900 ms, and the next
        // activity must start by 3000 ms, so the move falls in the last 100 ms. peek leaves the
        // queue unchanged for the read after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // A null intent means the splash stayed, which the tests that keep the splash expect.
        if (next == null) {
            return null;
        }
        assertTrue(splash.isFinishing());
        return next.getComponent().getClassName();
    }

    private static boolean firstLaunch(SplashActivity splash) {
        // The fallback is true, so a launch with the flag never written counts as the first
        // launch.
        return splash.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("IsFirstTimeLaunch", true);
    }

    @Test
    public void offlineItStartsClarityLogsAndMovesOnAfterTheDelay() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A form is made available, yet the count at the end stays 0, so going offline skips the
        // consent form.
        consent.formAvailable = true;
        consent.consentStatus = 2;
        // Clearing the recorded events makes index 0 the first event this splash logs.
        App.getInstance().analytics.a.events.clear();
        SplashActivity splash = start();
        assertNotNull(Clarity.config);
        assertEquals("SplashActivity", App.getInstance().analytics.a.events.get(0).first);
        assertEquals(MainActivity.class.getName(), movedOnTo(splash));
        assertEquals(0, consent.formShownCount);
    }

    @Test
    public void onlineButNotTheFirstLaunchMovesOnWithoutAskingForConsent() {
        // The flag is committed as false before start, so the launch is not the first.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("IsFirstTimeLaunch", false).commit();
        consent.formAvailable = true;
        consent.consentStatus = 2;
        SplashActivity splash = start();
        // consentInformation staying null shows consent is never requested on a launch that is not
        // the first.
        assertNull(splash.consentInformation);
        assertEquals(MainActivity.class.getName(), movedOnTo(splash));
        assertEquals(0, consent.formShownCount);
    }

    @Test
    public void firstLaunchMovesOnWhenNoConsentFormIsNeededOrTheRequestFails() {
        assertEquals(MainActivity.class.getName(), movedOnTo(start()));
        // The same test then starts a second splash with an update error set. That splash must
        // move on too, and neither splash shows a form.
        consent.updateError = new FormError(2, "offline");
        assertEquals(MainActivity.class.getName(), movedOnTo(start()));
        assertEquals(0, consent.formShownCount);
    }

    @Test
    public void firstLaunchShowsTheRequiredFormAndMovesOnOnceConsentIsObtained() {
        consent.formAvailable = true;
        consent.consentStatus = 2;
        SplashActivity splash = start();
        // The form was shown once during start.
        assertEquals(1, consent.formShownCount);
        // The first-launch flag is cleared once the form is done with.
        assertFalse(firstLaunch(splash));
        assertEquals(MainActivity.class.getName(), movedOnTo(splash));
        // The count is still 1 after moving on, so leaving the splash does not show the form
        // again.
        assertEquals(1, consent.formShownCount);
    }

    @Test
    public void obtainedConsentThatAllowsNoAdsKeepsTheSplash() {
        consent.formAvailable = true;
        consent.consentStatus = 2;
        // With adsAllowed false the flag is still cleared, but movedOnTo returns null after the
        // full 3000 ms.
        consent.adsAllowed = false;
        SplashActivity splash = start();
        assertFalse(firstLaunch(splash));
        assertNull(movedOnTo(splash));
    }

    @Test
    public void aFormThatIsNotAnsweredWithConsentLeavesTheFirstLaunchFlag() {
        consent.formAvailable = true;
        consent.consentStatus = 2;
        // With answer 1 the form is still shown once, but the first-launch flag stays true and the
        // splash never moves on.
        consent.answer = 1;
        SplashActivity splash = start();
        assertEquals(1, consent.formShownCount);
        assertTrue(firstLaunch(splash));
        assertNull(movedOnTo(splash));
    }
}
