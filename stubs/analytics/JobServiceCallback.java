/*
 * Stand-in for Firebase Analytics internals (not served here): a job service told its job is done.
 */
package analytics;

import android.app.job.JobParameters;

public interface JobServiceCallback {
    void onJobFinished(JobParameters params);
}
