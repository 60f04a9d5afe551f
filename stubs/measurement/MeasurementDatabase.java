/*
 * Stand-in for Firebase Analytics internals (not served here): the queue database; database is
 * the SQLite database it works on.
 */
package measurement;

import android.database.sqlite.SQLiteDatabase;

import component.BaseComponent;

import java.util.List;

public final class MeasurementDatabase extends BaseComponent {
    public SQLiteDatabase database;

    public void checkOnThread() {
    }

    public void checkInitialized() {
        MeasurementEngine.requireInitialized(database);
    }

    public SQLiteDatabase getWritableDatabase() {
        return database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    /** Failed rows stay queued as they are; retries are not counted here. */
    public void markUploadFailed(List rowIds) {
    }
}
