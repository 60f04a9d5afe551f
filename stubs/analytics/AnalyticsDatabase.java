/*
 * Stand-in for Firebase Analytics internals (not served here): the local database; database is
 * the SQLite database it works on, host the runtime.
 */
package analytics;

import android.database.sqlite.SQLiteDatabase;

import measurement.MeasurementEngine;

public final class AnalyticsDatabase {
    public Object host;
    public MeasurementEngine engine;
    public SQLiteDatabase database;

    public void checkThread() {
    }

    public void checkActive() {
        MeasurementEngine.requireInitialized(database);
    }

    public SQLiteDatabase getWritableDatabase() {
        return database;
    }
}
