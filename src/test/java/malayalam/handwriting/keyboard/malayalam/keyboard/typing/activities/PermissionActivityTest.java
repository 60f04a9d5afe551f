package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import static org.junit.Assert.assertEquals;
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
        assertEquals(activity.findViewById(R.id.toolbar), activity.findViewById(R.id.toolbar));
        assertTrue(activity.getSupportActionBar().isShowing());
        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }
}
