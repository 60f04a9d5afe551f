/*
 * Checks where PrivacyPermissionActivity leads. Each of its two public buttons must start one
 * specific activity. Its home menu item must be handled, with MainActivity declared as its parent.
 * The shadow queues the intents that were started, so each click is checked right after it by
 * taking the next intent from that queue.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.core.app.NavUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPermissionActivityTest {
    @Test
    public void itsButtonsOpenThePolicyAndThePermissions() {
        PrivacyPermissionActivity screen = Robolectric.buildActivity(PrivacyPermissionActivity.class).setup().get();
        screen.privacyButton.performClick();
        // getNextStartedActivity removes the intent it returns, so the check after the second
        // click sees only that click's intent.
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.permissionsButton.performClick();
        assertEquals(PermissionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void itsUpArrowLeadsToTheMainScreen() {
        PrivacyPermissionActivity screen = Robolectric.buildActivity(PrivacyPermissionActivity.class).setup().get();
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        // clickMenuItem only reports that the item was handled. NavUtils reads the parent from the
        // activity's manifest declaration, which is why the parent is checked separately.
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityName(screen));
    }
}
