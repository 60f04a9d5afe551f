package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

/**
 * The keyboard's word store: a table of words (column wordColumn()) with how often each was typed
 * (column frequencyColumn()). cursor holds the last lookup.
 */
public final class WordDatabase {
    /**
     * Replaced by each findWords call.
     */
    public Cursor cursor;
    public SQLiteDatabase database;
    public WordDatabaseHelper helper;
    public KeyboardService service;

    public String frequencyColumn() {
        return "frequency";
    }

    public String wordColumn() {
        return "word";
    }

    private String table() {
        return service.getResources().getString(R.string.table_name);
    }

    /** The stored words that start with text, most typed first, into cursor. */
    public void findWords(String text, String set) {
        // The match is a prefix match, e.g. "ka" matches "kayak". An empty text matches every
        // word, and % or _ inside text act as wildcards. set is not used.
        cursor = database.rawQuery("SELECT " + wordColumn() + " FROM " + table() + " WHERE " + wordColumn() + " LIKE ? ORDER BY " + frequencyColumn() + " DESC", new String[]{text + "%"});
    }

    /** How often word was typed; 0 when it is not stored. */
    public int getFrequency(String word) {
        try (Cursor found = database.rawQuery("SELECT " + frequencyColumn() + " FROM " + table() + " WHERE " + wordColumn() + " = ?", new String[]{word})) {
            // The cursor is closed on every path. When several rows match, the first one gives the
            // count.
            return found.moveToFirst() ? found.getInt(0) : 0;
        }
    }

    /** Stores that word, typed count times so far, was typed once more. */
    public void incrementFrequency(int count, String word) {
        // Stores count + 1, not the stored value + 1: a count of 4 stores 5. A word with no row
        // changes nothing, since no row is inserted.
        helper.getWritableDatabase().execSQL("UPDATE " + table() + " SET " + frequencyColumn() + " = ? WHERE " + wordColumn() + " = ?", new Object[]{count + 1, word});
    }
}
