/*
 * Robolectric tests for TestLanguageActivity, a screen where strokes drawn on a canvas are
 * recognised into a result text. Its result, buffer and buttons are static fields, and so is
 * InkRecognitionHandler.activeRecognition, which is cleared before each test. selectLanguage
 * stores a language and can download its model the way the language screen does. draw sends one
 * synthetic stroke through x, y pairs, and pause moves the main looper forward by simulated time,
 * so recognition delays can be checked to the millisecond. The tests cover recognition after a
 * pause, how the ink is recorded, the warnings shown without a language or model, and the delete,
 * copy, share, undo and clear icons.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import inkmodel.InkPoint;
import inkmodel.InkStroke;

import java.time.Duration;

import com.google.android.gms.internal.mlkit_vision_digital_ink.W0_2;

import common.LanguagePrefs;
import ink.recognition.InkRecognitionHandler;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import results.RecognitionResult;

@RunWith(RobolectricTestRunner.class)
public class TestLanguageActivityTest {
    @Before
    public void noEarlierRecognition() {
        // activeRecognition is static, so a result left by an earlier test would otherwise look
        // like this test's recognition.
        InkRecognitionHandler.activeRecognition = null;
    }

    /** Selects the language and, if asked, downloads its model the way the language screen does. */
    public static void selectLanguage(String tag, boolean download) {
        Context app = RuntimeEnvironment.getApplication();
        LanguagePrefs.setSelectedLanguage(app, tag);
        if (download) {
            InkRecognitionHandler handler = new InkRecognitionHandler(app);
            // Loading and then downloading the model on a fresh handler, then idling, lets the
            // download finish before the activity starts.
            handler.loadModel(tag);
            handler.downloadModel();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** One finger stroke through the given x, y points: down, moves, up. */
    public static void draw(View view, float... xy) {
        // Every event gets the same down and event time; the test only relies on the order of the
        // actions.
        long time = SystemClock.uptimeMillis();
        // last is the index of the final x. With six floats, last is 4, so i 0 is DOWN, i 2 is
        // MOVE and i 4 is UP. A single point gives only DOWN, because i 0 is checked first. An odd
        // count of floats ends without an UP.
        int last = xy.length - 2;
        for (int i = 0; i <= last; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == last ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, xy[i], xy[i + 1], 0));
        }
    }

    public static void pause(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static TestLanguageActivity start() {
        return Robolectric.buildActivity(TestLanguageActivity.class).setup().get();
    }

    private static String result() {
        return TestLanguageActivity.resultText.getText().toString();
    }

    @Test
    public void strokesOnTheCanvasAreRecognisedIntoTheResult() {
        selectLanguage("en", true);
        TestLanguageActivity activity = start();

        // Two strokes, with a 100 ms pause between them.
        draw(activity.drawingView, 10, 10, 60, 12, 120, 15);
        pause(100);
        draw(activity.drawingView, 60, 10, 62, 80, 64, 150);
        // After 500 ms there is still no result, and after another 1000 ms there is one, so
        // recognition waits for a pause that ends somewhere in that window.
        pause(500);
        assertEquals("", result());
        pause(1000);

        // The recognised text is read from the payload of the static activeRecognition. The checks
        // do not fix its letters, only that it has two characters and appears in both the result
        // view and the buffer.
        String text = ((RecognitionResult) InkRecognitionHandler.activeRecognition.payload).text;
        assertEquals(2, text.length());
        assertEquals(text, result());
        assertEquals(text, TestLanguageActivity.textBuffer.toString());
        // Once there is text, the clear button turns colorTextDark.
        assertEquals(activity.getColor(R.color.colorTextDark), TestLanguageActivity.clearButton.getCurrentTextColor());
    }

    @Test
    public void aStrokeReachesTheInkFromItsTouchDownPoint() {
        TestLanguageActivity activity = start();
        draw(activity.drawingView, 10, 10, 60, 12, 120, 15);

        // The builder's first element is the stroke just drawn. Three points with the first at x
        // 10 show that the touch-down point is kept.
        InkStroke stroke = (InkStroke) ((W0_2) activity.drawingView.strokeHandler.inkBuffer.builder).elements.get(0);
        assertEquals(3, stroke.points.size());
        assertEquals(10f, ((InkPoint) stroke.points.get(0)).x, 0f);
    }

    @Test
    public void withoutALanguageOrADownloadedModelStrokesOnlyWarn() {
        // A first start with no language selected shows a toast. The activity is then started
        // again to test drawing.
        start();
        assertEquals("Select Languages", ShadowToast.getTextOfLatestToast());
        TestLanguageActivity activity = start();
        draw(activity.drawingView, 10, 10, 60, 12, 120, 15);
        pause(1500);
        assertEquals("Please select a language first", ShadowToast.getTextOfLatestToast());

        // The language is selected but its model is not downloaded, which gives a different toast
        // and leaves the result empty.
        selectLanguage("ml", false);
        activity = start();
        draw(activity.drawingView, 10, 10, 60, 12, 120, 15);
        pause(1500);
        assertEquals("Model not downloaded yet", ShadowToast.getTextOfLatestToast());
        assertEquals("", result());
    }

    @Test
    public void theIconsDeleteCopyAndShareTheResult() {
        TestLanguageActivity activity = start();
        // The result is set directly, so the icons can be tested without recognition.
        TestLanguageActivity.resultText.setText("ab");

        activity.backspaceIcon.performClick();
        assertEquals("a", result());
        activity.copyIcon.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        activity.shareIcon.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("a", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Setting the colour to 0 first means the check below proves that emptying the result sets
        // colorTextLight.
        TestLanguageActivity.clearButton.setTextColor(0);
        activity.backspaceIcon.performClick();
        // The first click empties "a". The second runs on empty text, and the result must stay
        // empty.
        activity.backspaceIcon.performClick();
        assertEquals("", result());
        assertEquals(activity.getColor(R.color.colorTextLight), TestLanguageActivity.clearButton.getCurrentTextColor());
    }

    @Test
    public void undoWipesTheCanvasAndBufferAndClearEmptiesTheResult() {
        TestLanguageActivity activity = start();
        draw(activity.drawingView, 10, 10, 60, 12, 120, 15);
        TestLanguageActivity.textBuffer.append("ab");
        TestLanguageActivity.resultText.setText("ab");
        // The old bitmap is kept, so the test can check that undo replaces it with a new object.
        Bitmap drawn = activity.drawingView.bitmap;

        TestLanguageActivity.undoButton.performClick();
        assertNotSame(drawn, activity.drawingView.bitmap);
        assertEquals("", TestLanguageActivity.textBuffer.toString());
        // Undo empties the buffer but leaves the result text; only clear empties the result.
        assertEquals("ab", result());

        TestLanguageActivity.clearButton.performClick();
        assertEquals("", result());
        assertEquals(activity.getColor(R.color.colorTextLight), TestLanguageActivity.clearButton.getCurrentTextColor());
    }
}
