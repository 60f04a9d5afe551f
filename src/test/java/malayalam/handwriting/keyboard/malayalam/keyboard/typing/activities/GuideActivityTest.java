/*
 * Robolectric tests of the guide screen: next and skip both start the keyboard setup screen, and
 * both back and the toolbar arrow close it.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    private static GuideActivity start() {
        return Robolectric.buildActivity(GuideActivity.class).setup().get();
    }

    @Test
    public void nextAndSkipOpenTheKeyboardSetup() {
        GuideActivity guide = start();
        guide.nextButton.performClick();
        assertEquals(KeyboardSelectActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        guide.skipButton.performClick();
        // getNextStartedActivity removes what it returns, so this assertion sees only the intent
        // that skip started.
        assertEquals(KeyboardSelectActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAndTheToolbarArrowCloseTheGuide() {
        GuideActivity guide = start();
        guide.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(guide.isFinishing());

        // A fresh guide is started because the first one is already finishing. The arrow is
        // reached as the toolbar's ImageButton child.
        GuideActivity other = start();
        ViewGroup toolbar = other.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(other.isFinishing());
    }
}
