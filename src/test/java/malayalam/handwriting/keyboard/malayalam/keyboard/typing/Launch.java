package malayalam.handwriting.keyboard.malayalam.keyboard.typing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app's start on its host, Robolectric (README: "Start"); it asserts nothing. By default the
 * real App starts SplashActivity and the main looper runs past the splash delay; -Dscreen=<Activity
 * simple name> starts that screen instead; -Dscreen=keyboard -Dkeys=<codes> types the key codes on
 * the keyboard service into a text field. It prints what then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // Empty means the default start through SplashActivity.
        String screen = System.getProperty("screen", "");
        if (screen.equals("keyboard")) {
            KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
            // An empty keys property splits into one empty string, which the check below skips. A
            // non-number throws NumberFormatException.
            for (String code : System.getProperty("keys", "").split(",")) {
                if (!code.trim().isEmpty()) {
                    host.keys(Integer.parseInt(code.trim()));
                }
            }
            System.out.println("Field: " + host.text());
            System.out.print("Candidates:");
            printTexts(host.service.candidatesContainer);
            System.out.println();
            return;
        }
        String name = screen.isEmpty() ? "SplashActivity" : screen;
        // The name is looked up in the activities package. An unknown name throws
        // ClassNotFoundException, and a non-Activity class throws ClassCastException.
        Class<? extends Activity> type = Class.forName(App.class.getPackage().getName() + ".activities." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Four seconds runs the looper past the splash delay, so the intent it starts is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the default start follows on to the next screen; a named screen is printed as
        // started.
        if (screen.isEmpty() && next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Showing: " + activity.getClass().getSimpleName());
        System.out.print("Texts:");
        printTexts(activity.getWindow().getDecorView());
        System.out.println();
    }

    private static void printTexts(View view) {
        // Hidden and gone views are skipped with all their children, and only non-empty texts
        // print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.print(" [" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
