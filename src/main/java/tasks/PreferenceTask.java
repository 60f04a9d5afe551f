package tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

/**
 * First-start work off the main thread (kind 0): writes the keyboard switches that the settings
 * screen shows as on, so the keyboard reads the same values, and marks the start as done under
 * "enter" in "enterpref".
 */
public final class PreferenceTask extends AsyncTask<String, Void, Void> {
    public final Context context;

    public PreferenceTask(int kind, Context context) {
        this.context = context;
    }

    @Override
    public final Void doInBackground(String... params) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (String key : new String[]{"prefSound", "prefVibrate", "prefPrediction", "prefAutoComplate", "prefKeyPreview"}) {
            editor.putBoolean(key, true);
        }
        // commit is synchronous, which is fine off the main thread, and it finishes the switches
        // before the marker below is written.
        editor.commit();
        // Written last, so a stored marker means the switches were stored too.
        context.getSharedPreferences("enterpref", Context.MODE_PRIVATE).edit().putBoolean("enter", true).commit();
        return null;
    }
}
