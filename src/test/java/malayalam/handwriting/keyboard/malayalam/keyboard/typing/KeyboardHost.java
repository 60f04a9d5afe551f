package malayalam.handwriting.keyboard.malayalam.keyboard.typing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

/**
 * Test helper: an editable field in a started activity and the keyboard service bound to it the
 * way Android drives an input method (onCreate, its window token, onInitializeInterface,
 * onStartInput, onStartInputView).
 */
public final class KeyboardHost {
    public final Activity activity;
    public final EditText field;
    public final EditorInfo editorInfo = new EditorInfo();
    public final KeyboardService service;

    public KeyboardHost(int inputType) {
        // Word lookups (AsyncTask) run at once, so their results are on the main looper to idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        field = new EditText(activity);
        field.setInputType(inputType);
        activity.setContentView(field);
        field.requestFocus();
        // A focused window receives the key events the keyboard sends (sendDownUpKeyEvents).
        controller.windowFocusChanged(true);
        // Fills editorInfo from the field, inputType included, so the service starts with the
        // field's own settings.
        InputConnection connection = field.onCreateInputConnection(editorInfo);
        service = Robolectric.buildService(KeyboardService.class).create().get();
        // What InputMethodImpl.attachToken does, short of the window context that Robolectric lacks.
        Binder token = new Binder();
        // These are private InputMethodService fields set by reflection. The names must match the
        // framework Robolectric runs, or setField fails.
        ReflectionHelpers.setField(service, "mToken", token);
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(service, "mWindow"), "setToken", ReflectionHelpers.ClassParameter.from(IBinder.class, token));
        ReflectionHelpers.setField(service, "mStartedInputConnection", connection);
        ReflectionHelpers.setField(service, "mInputEditorInfo", editorInfo);
        ReflectionHelpers.setField(service, "mIsInputViewShown", true);
        ReflectionHelpers.setField(service, "mDecorViewVisible", true);
        service.onInitializeInterface();
        service.onStartInput(editorInfo, false);
        service.onStartInputView(editorInfo, false);
        // Runs work the start posted, such as lookups, before the first key.
        idle();
    }

    /**
     * Each code is sent as the key's only code. The looper is idled after each one so its posted
     * results land before the next key.
     */
    public void keys(int... codes) {
        for (int code : codes) {
            service.onKey(code, new int[]{code});
            idle();
        }
    }

    public String text() {
        return field.getText().toString();
    }

    /**
     * Runs the tasks due now on the main looper; delayed ones stay queued.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
