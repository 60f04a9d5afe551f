/*
 * Creates the keyboard's SQLite file on first use and gives it a single two-column table.
 * createDatabase checks the file and, if it is absent, opens the database once for writing, which
 * makes SQLiteOpenHelper call onCreate, and then closes it.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

/**
 * Opens the word database of the keyboard; createDatabase makes the file and its table when they
 * are missing.
 */
public final class WordDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Static, so each new helper overwrites the path and name for every instance.
     */
    public static String dbPath;
    public static String dbName;
    public SQLiteDatabase database;
    public final Context context;

    public WordDatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
        this.context = context;
        dbName = name;
        // Parent folder of the named database with a trailing slash, so dbPath + dbName is the
        // full file path.
        dbPath = context.getDatabasePath(name).getParent() + "/";
    }

    public void createDatabase() {
        if (!new File(dbPath + dbName).exists()) {
            // Opening for writing creates the file and runs onCreate; close then releases it right
            // away.
            getWritableDatabase();
            close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        WordDatabase columns = new WordDatabase();
        // Column names come from WordDatabase, so the table matches the names its queries use; IF
        // NOT EXISTS makes a repeat create harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + context.getString(R.string.table_name) + " (" + columns.frequencyColumn() + " INTEGER, " + columns.wordColumn() + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
