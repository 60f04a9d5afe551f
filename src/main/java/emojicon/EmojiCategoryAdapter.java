package emojicon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import java.util.Arrays;

import app.delegate.TypedDelegate;
import emoji.Emoji;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

/**
 * One page of the emoji panel: a grid of data. A tapped emoji goes to owner's listener and, when
 * handle is given, into the recents (TypedDelegate.onEmojiconClicked). Without data the grid is
 * left for the caller to fill.
 */
public class EmojiCategoryAdapter {
    public final View rootView;
    public final KeyboardHandle handle;
    public final KeyboardHandle owner;

    public EmojiCategoryAdapter(Context context, Emoji[] data, KeyboardHandle handle, KeyboardHandle owner) {
        this.handle = handle;
        this.owner = owner;
        // With no parent given, the root's layout_ attributes are dropped until the pager adds the
        // view.
        rootView = LayoutInflater.from(context).inflate(R.layout.emojicon_grid, null);
        if (data != null) {
            EmojiGridAdapter adapter = new EmojiGridAdapter(context, R.layout.emojicon_item, Arrays.asList(data));
            // The delegate holds this page, so a tap reaches handle and owner through it.
            adapter.listener = new TypedDelegate(25, this);
            ((GridView) rootView.findViewById(R.id.GridView)).setAdapter(adapter);
        }
    }
}
