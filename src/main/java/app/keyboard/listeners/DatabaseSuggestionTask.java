/*
 * Looks up word suggestions off the main thread and shows them as candidates afterwards. The
 * caller sets query and passes the language text as the first execute argument. doInBackground
 * fills service.pendingWords, and onPostExecute, back on the main thread, reads that field rather
 * than its own argument to show the candidates.
 */
package app.keyboard.listeners;

import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;

import database.WordDatabase;

import java.util.ArrayList;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

import keyboards.KeyboardLayout;

public final class DatabaseSuggestionTask extends AsyncTask {

    public final KeyboardService service;
    /**
     * Must be set before execute, since doInBackground reads it here instead of taking it from
     * params.
     */
    public String query;

    public DatabaseSuggestionTask(KeyboardService service) {
        super();
        this.service = service;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String[] sList = (String[]) params;
        KeyboardService service = this.service;
        WordDatabase database = service.wordDatabase;
        String languageText = sList[0];
        String query = this.query;

        // Throws NullPointerException here, outside the try, when the service has no word
        // database.
        database.getClass();
        ArrayList data = new ArrayList();
        try {
            database.findWords(languageText, query);
            database.cursor.moveToFirst();
            while (true) {
                // Because isAfterLast is checked before any row is read, an empty result leaves
                // the list empty. Each row's first column is decoded from HTML to plain text.
                if (database.cursor.isAfterLast()) break;
                data.add(Html.fromHtml(database.cursor.getString(0)).toString());
                if (!database.cursor.moveToNext()) break;
            }
        } catch (Exception exception) {
            // A failure keeps the words read so far, and those are still published.
            Log.e("DatabaseError", exception.toString());
            exception.printStackTrace();
        }
        service.pendingWords = data;
        return data;

    }

    @Override
    public final void onPostExecute(Object o) {
        ArrayList suggestions = (ArrayList) o;
        KeyboardService service = this.service;
        if (service.predictionEnabled) {
            KeyboardLayout currentKeyboard = service.currentKeyboard;
            // Candidates are shown only for the English and Malayalam layouts.
            if (currentKeyboard == service.englishKeyboard
                    || currentKeyboard == service.malayalamKeyboard
                    || currentKeyboard == service.malayalamShiftedKeyboard) {
                service.showCandidates(service.pendingWords);
            }
        }
    }

}
