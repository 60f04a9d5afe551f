/*
 * Robolectric tests that run PermissionActivity through a full setup and check how it is left. Its
 * toolbar must exist and be shown as the support action bar. The up arrow and a back press through
 * the dispatcher must each leave the activity finishing. Each test builds its own activity, so no
 * state carries from one to the other.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    @Test
    public void showsItsToolbarAndTheUpArrowClosesIt() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.toolbar));
        assertTrue(activity.getSupportActionBar().isShowing());
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesIt() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Going through the dispatcher instead of calling a method on the activity exercises any
        // back callbacks the activity has registered.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
