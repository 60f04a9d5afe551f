package emojicon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import emoji.EmojiItem;

/** One emoji page's grid: each cell (an EmojisTextView) shows its emoji and tells listener when tapped. */
public final class EmojiGridAdapter extends ArrayAdapter<EmojiItem> {
    public ItemListener listener;

    /**
     * Raw list; every element must be an EmojiItem.
     */
    public EmojiGridAdapter(Context context, int resource, List list) {
        super(context, resource, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter fills the cell with the item's toString, so the layout must be a TextView.
        View view = super.getView(position, convertView, parent);
        EmojiItem emoji = getItem(position);
        // listener is read at tap time and must be set first. A reused cell gets a new listener
        // for its current emoji.
        view.setOnClickListener(v -> listener.onEmojiconClicked(emoji));
        return view;
    }
}
