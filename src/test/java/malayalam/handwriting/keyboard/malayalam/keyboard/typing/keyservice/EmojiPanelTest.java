/*
 * Exercises the keyboard service's emoji panel through a KeyboardHost on a plain text field. Setup
 * clears the recents singleton and presses key code -10000, which toggles between the emoji panel
 * and the key view. The helpers reach into the ViewPager's adapters to build grid cells and to
 * click category tabs. The tests cover opening on page 1, typing an emoji and then seeing it on
 * recents page 0, restoring the last tab from the "emojicon" preferences on reopen, and the repeat
 * behaviour of the panel's backspace.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import emojicon.EmojiCategoryAdapter;
import emojicon.EmojiPagerAdapter;
import emojicon.EmojiRecentStore;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.KeyboardHost;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.emojis.EmojisTextView;

@RunWith(RobolectricTestRunner.class)
public class EmojiPanelTest {
    private KeyboardHost host;

    @Before
    public void openPanel() {
        // The recents live once per process; each test starts a new app.
        EmojiRecentStore.instance = null;
        host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        host.keys(-10000);
    }

    private ViewPager pager() {
        return host.service.emojiPanel.findViewById(R.id.vPager);
    }

    private View cell(int page, int position) {
        // pages holds one category adapter per tab, and each page's grid lives in that adapter's
        // rootView.
        EmojiCategoryAdapter category = (EmojiCategoryAdapter) ((EmojiPagerAdapter) pager().getAdapter()).pages.get(page);
        GridView grid = category.rootView.findViewById(R.id.GridView);
        // getView with a null convertView builds a fresh cell from the adapter's current data, so
        // it shows what the page holds at that moment.
        return grid.getAdapter().getView(position, null, grid);
    }

    private void tab(int id) {
        host.service.emojiPanel.findViewById(id).performClick();
        // Idling the main looper lets any work the click posted run before the next assertion.
        KeyboardHost.idle();
    }

    @Test
    public void emojiKeyOpensThePanelOnPeopleAndATapTypesTheEmoji() {
        assertEquals(View.VISIBLE, host.service.emojiPanel.getVisibility());
        assertEquals(View.GONE, host.service.keyboardView.getVisibility());
        // There are seven pages; index 0 is the recents page, and the panel opens on index 1.
        assertEquals(7, pager().getAdapter().getCount());
        assertEquals(1, pager().getCurrentItem());
        View emoji = cell(1, 0);
        assertTrue(emoji instanceof EmojisTextView);
        assertEquals("\uD83D\uDE00", ((TextView) emoji).getText().toString());
        emoji.performClick();
        assertEquals("\uD83D\uDE00", host.text());
        // The tap both commits the emoji and records it as recents entry 0, and the recents page
        // then shows it in its first cell.
        assertEquals("\uD83D\uDE00", EmojiRecentStore.getInstance(host.service).get(0).getEmoji());
        assertEquals("\uD83D\uDE00", ((TextView) cell(0, 0)).getText().toString());
        // A second -10000 hides the panel and brings the key view back.
        host.keys(-10000);
        assertEquals(View.GONE, host.service.emojiPanel.getVisibility());
        assertEquals(View.VISIBLE, host.service.keyboardView.getVisibility());
    }

    @Test
    public void tabsSelectPagesAndThePanelReopensOnTheLastOne() {
        tab(R.id.iv_food);
        assertEquals(3, pager().getCurrentItem());
        assertTrue(host.service.emojiPanel.findViewById(R.id.iv_food).isSelected());
        // The chosen page is stored under "recent_page" in the "emojicon" preferences, and the
        // reopen below restores it.
        assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("emojicon", 0).getInt("recent_page", -1));
        // The two presses close and reopen the panel, which comes back on page 3.
        host.keys(-10000, -10000);
        assertEquals(3, pager().getCurrentItem());
        // With no recents yet, choosing the history tab is not kept, and the reopened panel lands
        // on page 1.
        tab(R.id.iv_history);
        host.keys(-10000, -10000);
        assertEquals(1, pager().getCurrentItem());
        // Tapping an emoji on page 2 adds a recent. After that the history tab sticks, and the
        // panel reopens on page 0.
        cell(2, 0).performClick();
        tab(R.id.iv_history);
        host.keys(-10000, -10000);
        assertEquals(0, pager().getCurrentItem());
        assertTrue(host.service.emojiPanel.findViewById(R.id.iv_history).isSelected());
    }

    @Test
    public void holdingThePanelBackspaceDeletesRepeatedly() {
        host.service.getCurrentInputConnection().commitText("abcdef", 1);
        View backspace = host.service.emojiPanel.findViewById(R.id.iv_backspace);
        long now = SystemClock.uptimeMillis();
        // ACTION_DOWN deletes one character at once, before any repeat delay.
        backspace.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        KeyboardHost.idle();
        assertEquals("abcde", host.text());
        // After 500 ms one repeat has fired, and within the next 100 ms two more fire, so later
        // repeats come faster than the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("abcd", host.text());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("ab", host.text());
        // ACTION_UP stops the repeat, so a further second of idle time deletes nothing.
        backspace.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("ab", host.text());
    }
}
