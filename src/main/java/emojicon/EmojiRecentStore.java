package emojicon;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import emoji.Emoji;
import emoji.EmojiItem;

/**
 * The recently used emoji, newest first, one list per process, kept as "recent_emojis" (joined
 * with '~') in the "emojicon" preferences.
 */
public final class EmojiRecentStore extends ArrayList<EmojiItem> {
    public static EmojiRecentStore instance;
    public final Context context;

    public EmojiRecentStore(Context context) {
        // The application context is kept, so the process-wide list holds on to no activity.
        this.context = context.getApplicationContext();
        // Empty pieces are skipped, so an empty stored string loads no entries.
        for (String s : this.context.getSharedPreferences("emojicon", Context.MODE_PRIVATE).getString("recent_emojis", "").split("~")) {
            if (!s.isEmpty()) {
                super.add(Emoji.ofString(s));
            }
        }
    }

    /**
     * synchronized, so only one list is built; the first caller's context is the one kept.
     */
    public static synchronized EmojiRecentStore getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiRecentStore(context);
        }
        return instance;
    }

    /** Puts the emoji first, drops its older copy and anything past 40 entries, then saves. */
    @Override
    public boolean add(EmojiItem emoji) {
        // Removal goes by equals, so the emoji's earlier copy moves to the front instead of
        // repeating.
        remove(emoji);
        super.add(0, emoji);
        if (size() > 40) {
            // Each add grows the list by one, so dropping index 40 alone keeps it at 40 entries.
            remove(40);
        }
        context.getSharedPreferences("emojicon", Context.MODE_PRIVATE).edit().putString("recent_emojis", TextUtils.join("~", this)).apply();
        return true;
    }
}
