/*
 * Stand-in for WorkManager internals (its settable future): completed with a value, a failure,
 * or the outcome of another future.
 */
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public final class ResultFuture extends CompletableFuture {
    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }

    public void setFuture(ListenableFuture future) {
        future.addListener(() -> {
            try {
                complete(future.get());
            } catch (ExecutionException e) {
                completeExceptionally(e.getCause());
            } catch (Exception e) {
                completeExceptionally(e);
            }
        }, Runnable::run);
    }
}
