/*
 * Runs one of ten deferred actions chosen by kind, so one Runnable class can be posted to any
 * executor in place of many small ones. The constructor fixes target, kind and argument. run()
 * casts both objects to the types that kind expects and calls into them once, so a kind paired
 * with the wrong objects fails with ClassCastException when it runs.
 */
package app.graphics;

import android.app.Activity;
import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.webkit.WebView;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.microsoft.clarity.k.L_2;

import components.ProviderSet;
import components.SettableProvider;
import events.EventPayload;
import base.ActivityHost;
import inject.ProviderHandler;
import inject.ValueProvider;
import support.SerialExecutor;
import tasks.DispatchTask;

public final class DispatchingRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 8 have their own cases, and any other value, negatives
     * included, finishes a job.
     */
    public final int kind;

    public final Object target;

    /**
     * Value handed to the target, such as the retrieved Typeface for kind 0 or the task to run for
     * kind 8.
     */
    public final Object argument;

    public DispatchingRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((FontCallback) target).onFontRetrieved((Typeface) this.argument);
                return;
            case 1:
                com.microsoft.clarity.i.r_2.a((com.microsoft.clarity.i.r_2) target, (Activity) this.argument);
                return;
            case 2:
                com.microsoft.clarity.i.r_2.a((com.microsoft.clarity.i.r_2) target, (EventPayload) this.argument);
                return;
            case 3:
                L_2.b((WebView) target, (L_2) this.argument);
                return;
            case 4:
                com.microsoft.clarity.k.n_2.a((com.microsoft.clarity.k.n_2) target, (Activity) this.argument);
                return;
            case 5:
                SettableProvider settableProvider = (SettableProvider) target;
                ValueProvider provider = (ValueProvider) this.argument;
                // A provider may be set only once: any delegate other than the UNSET sentinel
                // means an earlier call already stored one.
                if (settableProvider.delegate != SettableProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                } else {
                    ProviderHandler handler;
                    // The handler is read and cleared and the delegate stored under the provider's
                    // monitor, so other threads see the swap as one step; the handler is then
                    // called after the lock is released.
                    synchronized (settableProvider) {
                        handler = settableProvider.handler;
                        settableProvider.handler = null;
                        settableProvider.delegate = provider;
                    }
                    handler.handle(provider);
                }
                return;
            case 6:
                ProviderSet providerSet = (ProviderSet) target;
                ValueProvider addedProvider = (ValueProvider) this.argument;
                // Until values exists, providers are queued in pendingProviders; after that each
                // one is resolved at once with get() and its result is added.
                synchronized (providerSet) {
                    if (providerSet.values == null) {
                        providerSet.pendingProviders.add(addedProvider);
                    } else {
                        providerSet.values.add(addedProvider.get());
                    }
                }
                return;
            case 7:
                ActivityHost activityHost = (ActivityHost) this.target;
                Object obj = this.argument;
                // The argument is wrapped in a DispatchTask of kind 1 and run on the host's
                // executor rather than on the current thread.
                DispatchTask listener = new DispatchTask(obj, 1, activityHost);
                activityHost.executor.execute(listener);
                return;
            case 8:
                Runnable task = (Runnable) this.argument;
                SerialExecutor params = (SerialExecutor) this.target;
                // getClass() throws NullPointerException when the executor is null, before the
                // task runs.
                params.getClass();
                try {
                    task.run();
                } finally {
                    params.scheduleNext();
                }
                return;
            default: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false tells the platform the job needs no reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
            }
        }
    }
}
