/*
 * Adapts one stored object to five callback interfaces, with each method casting target to the
 * type it needs. The wrapper therefore works only through the interfaces whose type matches the
 * object it was built with; any other method throws ClassCastException. The insets handler
 * refreshes a coordinator layout's drawing flag and layout. The completion handler turns a boolean
 * task result into options that are handed to a background task.
 */
package app.keyboard.listeners;

import builders.MessageBuilder;

import callbacks.EventCallback;

import connection.KeyboardConnectionRef;

import events.Event;

import executors.BackgroundExecutor;

import insets.InsetsImpl;
import insets.InsetsListener;
import insets.InsetsState;
import insets.ViewState;

import reporting.ResultReporter;

import resolvers.FallbackResolver;

import app.task.TaskRunnable;

import shared.OptionKind;
import shared.OptionsSnapshot;

import inklog.ModelEventLogger;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import tasks.CompletionListener;
import tasks.TaskHandle;

import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.internal.ads.Py;
import com.google.android.gms.internal.ads.f5;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.mlkit_vision_digital_ink.od;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ud;

import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;

public final class KeyboardServiceWrapper implements KeyboardConnectionRef, EventCallback, CompletionListener, ry, InsetsListener {
    /**
     * Held as Object, cast on each call and never reassigned.
     */
    public final Object target;

    public KeyboardServiceWrapper(Object obj) {
        this.target = obj;
    }

    @Override
    public void a(Object o) {
        nk handler = (nk) target;
        zzbk signal = (zzbk) o;
        // The handler's lock is held around each O0 call, here and in c, so these calls do not
        // overlap with other code synchronizing on the same handler.
        synchronized (handler) {
            handler.O0(new f5(16, signal));
        }
    }

    @Override
    public void c(Throwable e) {
        nk handler = (nk) target;
        String msg = e.getMessage();
        synchronized (handler) {
            // Only the throwable's message is passed on, not the throwable itself.
            handler.O0(new Py(msg, 7));
        }
    }

    @Override
    public void onEvent(Event event) {
        return;
    }

    @Override
    public String getValue() {
        return (String) target;
    }

    @Override
    public InsetsState onApplyInsets(View view, InsetsState windowInsetsCompat) {
        CoordinatorLayout layout = (CoordinatorLayout) target;
        // Work happens only when the insets differ from the layout's last insets.
        if (!Objects.equals(layout.getLastWindowInsets(), windowInsetsCompat)) {
            boolean isInset = windowInsetsCompat.getTopInset() > 0;
            // The layout skips drawing only when there is no top inset and no background. For
            // example, a top inset of 24 keeps drawing on whatever the background.
            layout.setWillNotDraw(!isInset && layout.getBackground() == null);
            InsetsImpl impl = windowInsetsCompat.impl;
            if (!impl.isConsumed()) {
                int length = layout.getChildCount();
                for (int i = 0; i < length; i++) {
                    View child = layout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewState.viewMap;
                    if (child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public void onComplete(TaskHandle task) {
        ResultReporter reporter = (ResultReporter) target;
        Boolean valueOf = (Boolean) task.getResult();
        // Throws NullPointerException if the task completed with a null result.
        valueOf.getClass();
        MessageBuilder newBuilder = new MessageBuilder(10, false);
        od oD = new od(9);
        oD.b = OptionKind.CUSTOM;
        oD.c = valueOf;
        newBuilder.options = new OptionsSnapshot(oD);
        ud serverParametersConstructor = new ud(newBuilder);
        ModelEventLogger context = reporter.context;
        Optional override = context.overrideValue;
        // An override value, when present, takes precedence over the name resolved from the
        // context's source.
        String string = override.isPresent() ? (String) override.get() : FallbackResolver.DEFAULT.resolve(context.source);
        BackgroundExecutor.INSTANCE.execute(new TaskRunnable(context, serverParametersConstructor, string));
    }
}
