/*
 * Robolectric tests for SettingsActivity. Its switches must show and store the default-preference
 * keys, and each toggle must reach an already running keyboard service through KeyboardHost. Its
 * ad banner must depend on the remove_ads flag in app_prefs, and the toolbar arrow must close it.
 * Its pen-colour dialog, driven by synthetic touches on a colour wheel and a lightness bar, must
 * store the colour on OK and keep the old one on Cancel. Every test first waits for the serial
 * AsyncTask executor, so values written at app start cannot overwrite what a test puts in
 * preferences.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.KeyboardHost;
import util.ThemeColorUtil;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /** Lets App's first-start PreferenceTask (serial executor) write its defaults before the test. */
    @Before
    public void waitForFirstStart() throws InterruptedException {
        // A task queued on the same serial executor runs only after every task queued before it,
        // so awaiting it means the first-start work is done.
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await();
    }

    private SettingsActivity start() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void switchesShowTheStoredKeysAndTogglesReachTheKeyboard() {
        // commit writes synchronously, so the value is stored before the activity reads it during
        // setup.
        prefs.edit().putBoolean("prefVibrate", false).commit();
        // The host is built before any toggle, so the keyboard service already exists and the
        // checks on host.service show that changes reach a running keyboard.
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        SettingsActivity activity = start();
        // This test writes nothing for sound, prediction, auto-complete or key preview, so these
        // switches show the values already stored or the activity's defaults.
        assertTrue(activity.soundSwitch.isChecked());
        assertFalse(activity.vibrateSwitch.isChecked());
        assertTrue(activity.predictionSwitch.isChecked() && activity.autoCompleteSwitch.isChecked() && activity.keyPreviewSwitch.isChecked());

        // One click flips each switch. The checks below pin the exact key each switch writes.
        for (View view : new View[]{activity.soundSwitch, activity.vibrateSwitch, activity.predictionSwitch, activity.autoCompleteSwitch, activity.keyPreviewSwitch}) {
            view.performClick();
        }
        // Each getBoolean fallback is the opposite of the expected value, so a key that was never
        // written fails the check.
        assertFalse(prefs.getBoolean("prefSound", true));
        assertTrue(prefs.getBoolean("prefVibrate", false));
        assertFalse(prefs.getBoolean("prefPrediction", true));
        assertFalse(prefs.getBoolean("prefAutoComplate", true));
        assertFalse(prefs.getBoolean("prefKeyPreview", true));
        // The service fields change without the keyboard being rebuilt.
        assertFalse(host.service.soundEnabled);
        assertTrue(host.service.vibrateEnabled);
        assertFalse(host.service.predictionEnabled);
        assertFalse(host.service.keyPreviewEnabled);

        // A new activity reads the stored values back, showing that the switches are set from
        // preferences and not from defaults.
        SettingsActivity again = start();
        assertFalse(again.soundSwitch.isChecked() || again.predictionSwitch.isChecked() || again.autoCompleteSwitch.isChecked() || again.keyPreviewSwitch.isChecked());
        assertTrue(again.vibrateSwitch.isChecked());
    }

    @Test
    public void bannerShowsUnlessRemoveAdsIsSetAndTheArrowCloses() {
        // Without the remove_ads flag, the banner container's first child is an AdView.
        assertTrue(start().adContainer.getChildAt(0) instanceof AdView);
        // The flag lives in the app_prefs file, not in the default preferences the switches use.
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("remove_ads", true).commit();
        SettingsActivity activity = start();
        assertEquals(0, activity.adContainer.getChildCount());
        // The up arrow is found as the toolbar's ImageButton child instead of by an id, then
        // clicked.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    /** Opens the pen-colour dialog, picks the rim's hue-0 dot and half lightness, and returns the dialog. */
    private AlertDialog pickOnWheel(SettingsActivity activity) {
        // Idling after the click lets the dialog show before it is fetched as the latest dialog.
        activity.penColorLayout.performClick();
        KeyboardHost.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Choose Pen Color", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The dialog's custom view holds one container, with the wheel at index 0 and the
        // lightness bar at index 1.
        ViewGroup container = (ViewGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        View wheel = container.getChildAt(0);
        View lightness = container.getChildAt(1);
        // Dialog views have no size in the test until they are laid out. The layout and one draw
        // give the wheel a 300 by 300 area before it is touched.
        wheel.layout(0, 0, 300, 300);
        wheel.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        // The point (299, 150) is the right edge at mid height of the 300-pixel square, which is
        // the hue-0 point on the rim.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 299, 150, 0));
        lightness.layout(0, 0, 320, 20);
        // On the 320-wide bar, x 160 is the midpoint, which gives the half lightness.
        lightness.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 10, 0));
        return dialog;
    }

    @Test
    public void okStoresThePickedPenColourForTheImageAndTheStroke() {
        SettingsActivity activity = start();
        AlertDialog dialog = pickOnWheel(activity);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        KeyboardHost.idle();

        // The colour is read back from storage, not from the dialog, so the checks show what OK
        // saved.
        int color = ThemeColorUtil.getThemeColor(activity);
        assertEquals(255, Color.alpha(color));
        // Half of 255 is 127.5, so red lands on 127 or 128 depending on rounding. The delta of 2
        // allows for that.
        assertEquals(128, Color.red(color), 2);
        assertEquals(0, Color.green(color) + Color.blue(color));
        // The preview image must carry a MULTIPLY filter built from the stored colour.
        // PorterDuffColorFilter equality compares the colour and the mode.
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY), activity.colorImage.getColorFilter());
        assertFalse(dialog.isShowing());
        // A new keyboard host loads the stored colour into its stroke paint, so the pick reaches
        // the drawing view.
        assertEquals(color, new KeyboardHost(InputType.TYPE_CLASS_TEXT).service.drawingView.strokePaint.getColor());
    }

    @Test
    public void cancelKeepsTheStoredPenColour() {
        // Green is stored first, so there is a known colour that differs from the red the wheel
        // picks.
        ThemeColorUtil.setThemeColor(app, Color.GREEN);
        SettingsActivity activity = start();
        PorterDuffColorFilter shown = new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY);
        assertEquals(shown, activity.colorImage.getColorFilter());
        AlertDialog dialog = pickOnWheel(activity);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        KeyboardHost.idle();
        assertFalse(dialog.isShowing());
        // The stored colour and the preview filter both stay green after the wheel was moved, so
        // Cancel throws the pick away.
        assertEquals(Color.GREEN, ThemeColorUtil.getThemeColor(activity));
        assertEquals(shown, activity.colorImage.getColorFilter());
    }
}
