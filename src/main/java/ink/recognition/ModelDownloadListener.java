/*
 * Serves the shared ModelState in two roles. As a failure listener it logs a download error, and
 * as a continuation it turns the set of downloaded models into a set of their language tags.
 */
package ink.recognition;

import support.TaskResults;

import android.util.Log;

import tasks.FailureListener;
import tasks.TaskContinuation;
import tasks.TaskHandle;

import core.ModelState;

import inkmodel.InkModel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ModelDownloadListener implements TaskContinuation, FailureListener {
    public final ModelState modelState;

    public ModelDownloadListener(ModelState modelState) {
        this.modelState = modelState;
    }

    @Override // tasks.FailureListener
    public void onFailure(Exception exc) {
        Log.e("InkModelHandler", "Error downloading model: " + exc.getMessage());
    }

    @Override // tasks.TaskContinuation
    public TaskHandle then(Object obj) {
        // The input must be a Set of InkModel. Equal tags collapse into one entry, and an empty
        // set yields an empty tag set.
        Set<InkModel> set = (Set<InkModel>) obj;
        HashSet tags = new HashSet();
        Iterator<InkModel> it = set.iterator();
        while (it.hasNext()) {
            tags.add(it.next().identifier.tag);
        }
        Log.i("InkModelHandler", "Downloaded models for languages: " + tags);
        return TaskResults.forResult(tags);
    }
}
