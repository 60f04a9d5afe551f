/*
 * Stand-in for Firebase Analytics internals (not served here): hands a fetch's outcome to the
 * fetch's callback (the task's secondary).
 */
package analytics;

import app.task.TaskRunnable;

import java.io.IOException;
import java.util.Map;

public final class FetchResultTask implements Runnable {
    public final TaskRunnable fetch;
    public final int responseCode;
    public final IOException error;
    public final byte[] body;
    public final Map headers;

    public FetchResultTask(TaskRunnable fetch, int responseCode, IOException error, byte[] body, Map headers) {
        this.fetch = fetch;
        this.responseCode = responseCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void run() {
        ((FetchCallback) fetch.secondary).onUploadResponse(null, responseCode, error, body, headers);
    }
}
