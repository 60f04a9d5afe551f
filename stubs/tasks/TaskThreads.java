/*
 * Stand-in for Google Play services tasks (not served here): the main-thread executor.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskThreads {
    public static final Executor main = command -> new Handler(Looper.getMainLooper()).post(command);
}
