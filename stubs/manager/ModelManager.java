/*
 * Stand-in for ML Kit digital ink recognition (not served here): the model manager. There is no
 * network: "downloading" a model records its tag as present on this device, in the app's
 * "ink_models" preferences.
 */
package manager;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import identifiers.LanguageEntry;

import inkmodel.InkModel;

import java.util.HashSet;

import models.DownloadOptions;

import support.TaskResults;

import tasks.TaskImpl;

public final class ModelManager {
    private static SharedPreferences models() {
        return ActivityThread.currentApplication().getSharedPreferences("ink_models", Context.MODE_PRIVATE);
    }

    public TaskImpl download(InkModel model, DownloadOptions options) {
        models().edit().putBoolean(model.identifier.tag, true).apply();
        return TaskResults.forResult(null);
    }

    public TaskImpl isDownloaded(InkModel model) {
        return TaskResults.forResult(models().getBoolean(model.identifier.tag, false));
    }

    public TaskImpl downloadedModels() {
        HashSet<InkModel> downloaded = new HashSet<>();
        for (String tag : models().getAll().keySet()) {
            downloaded.add(new InkModel(LanguageEntry.registry.get(tag)));
        }
        return TaskResults.forResult(downloaded);
    }
}
