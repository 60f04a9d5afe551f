/*
 * Robolectric tests of the two-step keyboard setup screen. Step 1 shows only the enable button;
 * enabling opens the system input method settings, and a posted task moves the screen to step 2 a
 * second later. On step 2 the choose button shows a toast unless an enabled input method belongs
 * to this app's package. The shown helper turns the visible buttons into a five-digit string, so
 * each state is checked as one value, such as "10000" for step 1.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KeyboardSelectActivityTest {
    private static KeyboardSelectActivity start() {
        return Robolectric.buildActivity(KeyboardSelectActivity.class).setup().get();
    }

    /** The visible buttons, in the order enable, choose, next, finish, back. */
    private static String shown(KeyboardSelectActivity setup) {
        // Each position is '1' for VISIBLE and '0' otherwise. For example "01001" means only the
        // choose and back buttons show.
        StringBuilder s = new StringBuilder();
        for (View b : new View[]{setup.enableButton, setup.settingsButton, setup.firstButton, setup.secondButton, setup.skipButton}) {
            s.append(b.getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return s.toString();
    }

    private static void enable(KeyboardSelectActivity setup, String packageName) {
        InputMethodManager imm = (InputMethodManager) setup.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Makes the enabled list hold one input method whose service class lies under packageName,
        // so the screen's package check sees either another keyboard or its own.
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(packageName, packageName + ".keyservice.KeyboardService", "Keyboard", null)));
    }

    @Test
    public void enableOpensInputSettingsAndMovesToTheChooseStepASecondLater() {
        KeyboardSelectActivity setup = start();
        assertEquals("10000", shown(setup));
        setup.enableButton.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(setup).getNextStartedActivityForResult().intent.getAction());
        // 999 ms leaves the step at 1 and one more millisecond reaches 2, pinning the delay at
        // exactly 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(1, setup.step);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, setup.step);
        assertEquals("01001", shown(setup));
    }

    @Test
    public void choosingShowsThePickerOnlyWhenThisKeyboardIsEnabled() {
        KeyboardSelectActivity setup = start();
        // showStep(2) jumps straight to the choose step without the settings visit.
        setup.showStep(2);
        setup.settingsButton.performClick();
        assertEquals("Please Enable Malayalam Handwriting Keyboard First", ShadowToast.getTextOfLatestToast());
        // With nothing enabled the toast shows, and the enable button is visible again next to
        // choose and back.
        assertEquals("11001", shown(setup));

        ShadowToast.reset();
        enable(setup, "com.other.keyboard");
        setup.settingsButton.performClick();
        // A keyboard from another package does not count, so the toast still shows, exactly once.
        assertEquals(1, ShadowToast.shownToastCount());

        ShadowToast.reset();
        enable(setup, setup.getPackageName());
        setup.settingsButton.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        // With this package enabled no toast shows, and the screen switches to the enable and
        // finish buttons.
        assertEquals("10010", shown(setup));
    }

    @Test
    public void finishReturnsToTheMainScreenBackReturnsToStepOne() {
        KeyboardSelectActivity setup = start();
        // next moves to step 2 and back, the skipButton, returns to step 1. Finish then starts the
        // main screen and closes the setup.
        setup.firstButton.performClick();
        assertEquals(2, setup.step);
        setup.skipButton.performClick();
        assertEquals(1, setup.step);
        assertEquals("10000", shown(setup));
        setup.secondButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setup.isFinishing());
    }

    @Test
    public void theIconRepeatsTheButtonOfTheStepShown() {
        KeyboardSelectActivity setup = start();
        // The icon repeats the current step's button. On step 1 it opens input settings, and on
        // step 2 it runs the enabled check, which toasts here because nothing is enabled.
        setup.iconView.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(setup).getNextStartedActivityForResult().intent.getAction());
        setup.showStep(2);
        setup.iconView.performClick();
        assertEquals("Please Enable Malayalam Handwriting Keyboard First", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheSetup() {
        KeyboardSelectActivity setup = start();
        setup.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(setup.isFinishing());
    }
}
