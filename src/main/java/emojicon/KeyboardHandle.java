package emojicon;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import connection.KeyboardConnectionRef;

/**
 * The open emoji panel: its pager, tabs, recents and the listeners for a tapped emoji and for the
 * backspace. A plain View, so the backspace click listener (built with a KeyEvent.Callback) can
 * hold it. The page shown is kept as "recent_page" in the "emojicon" preferences.
 */
public class KeyboardHandle extends View implements ViewPager.OnPageChangeListener {
    /**
     * Starts at 0 unless set; a negative value means no tab is marked yet.
     */
    public int selectedTab;
    public ViewPager viewPager;
    /**
     * Needs an entry for every page index.
     */
    public View[] tabs;
    /**
     * Must be set before any page change, because its context saves the page.
     */
    public EmojiRecentStore recentStore;
    public ItemListener listener;
    public KeyboardConnectionRef connectionRef;

    public KeyboardHandle(Context context) {
        super(context);
    }

    public void setOnEmojiconClickedListener(ItemListener listener) {
        this.listener = listener;
    }

    public void setOnEmojiconBackspaceClickedListener(KeyboardConnectionRef connectionRef) {
        this.connectionRef = connectionRef;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    /** Marks the page's tab as the selected one and remembers the page. */
    @Override
    public void onPageSelected(int position) {
        // Reselecting the same page saves nothing.
        if (selectedTab == position) {
            return;
        }
        if (selectedTab >= 0) {
            tabs[selectedTab].setSelected(false);
        }
        tabs[position].setSelected(true);
        selectedTab = position;
        // apply writes in the background.
        recentStore.context.getSharedPreferences("emojicon", Context.MODE_PRIVATE).edit().putInt("recent_page", position).apply();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
