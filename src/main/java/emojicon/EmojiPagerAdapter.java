/*
 * Gives a ViewPager one page for each EmojiCategoryAdapter in pages, using the view that page
 * built in its constructor. The view is added when the pager asks for the page and removed when it
 * drops it.
 */
package emojicon;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** Shows the pages (EmojiCategoryAdapter) in the emoji panel's ViewPager. */
public final class EmojiPagerAdapter extends PagerAdapter {
    /**
     * Must be set before the pager is attached, since getCount reads its size.
     */
    public List pages;

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same rootView is reused every time the page is instantiated again, rather than
        // inflating a new one.
        View view = ((EmojiCategoryAdapter) pages.get(position)).rootView;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the view itself, so identity is the right
        // test.
        return view == object;
    }
}
