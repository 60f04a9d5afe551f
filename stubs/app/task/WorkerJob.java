/*
 * Stand-in for WorkManager internals (its worker wrapper, whose fields are not public there): one
 * run of a worker for its work spec.
 */
package app.task;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import com.google.common.util.concurrent.ListenableFuture;

public final class WorkerJob {
    public static final String TAG = "WorkerWrapper";
    public WorkSpec workSpec;
    public ListenableWorker worker;
    public ListenableFuture innerFuture;
    public ListenableWorker.Result result;

    public void onWorkFinished() {
    }
}
