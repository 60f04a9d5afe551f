/*
 * Drives the handwriting path. With a language selected, a stroke drawn on the drawing view is
 * recognised, the result appears on the result panel, and the switch icon commits it. Without a
 * language, the switch icon instead types and toasts a fixed notice. The first test reads back
 * what the recogniser returned through the static InkRecognitionHandler.activeRecognition.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ink.recognition.InkRecognitionHandler;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.KeyboardHost;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.TestLanguageActivityTest;
import results.RecognitionResult;

@RunWith(RobolectricTestRunner.class)
public class KeyboardHandwritingTest {
    private static final String NOTICE = "Language Not Selected. Please Select Language in 'Change Language' in the App";

    @Test
    public void drawnTextShowsOnTheResultPanelAndTheSwitchIconTypesIt() {
        // The handler's active recognition is static and outlives a single test, so it is cleared
        // before drawing.
        InkRecognitionHandler.activeRecognition = null;
        TestLanguageActivityTest.selectLanguage("en", true);
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        KeyboardService service = host.service;
        // labelRight switches the input area from keys to the drawing view.
        service.labelRight.performClick();
        // The input window lays out the shown handwriting view.
        service.inputRootView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        service.inputRootView.layout(0, 0, 320, service.inputRootView.getMeasuredHeight());

        // The three points, at x 10, 60 and 120, form one stroke on the drawing view.
        TestLanguageActivityTest.draw(service.drawingView, 10, 10, 60, 12, 120, 15);
        // The two pauses advance time so that the work following the stroke has run before the
        // result is read.
        TestLanguageActivityTest.pause(500);
        TestLanguageActivityTest.pause(1000);

        // Comparing against the payload's text keeps the test independent of which character the
        // recogniser picks; only the length of 1 is fixed.
        String text = ((RecognitionResult) InkRecognitionHandler.activeRecognition.payload).text;
        assertEquals(1, text.length());
        assertEquals(text, service.actionButton.getText().toString());
        assertEquals(View.VISIBLE, service.resultPanel.getVisibility());
        assertEquals(View.GONE, service.suggestionPanel.getVisibility());
        assertTrue(service.resultShown);
        service.switchIcon.performClick();
        assertEquals(text, host.text());
    }

    @Test
    public void withNoLanguageTheSwitchIconTypesTheNotice() {
        // No language is stored here, because each Robolectric test starts with empty shared
        // preferences.
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        // Resetting drops earlier toasts, so the latest toast is the one from this click.
        ShadowToast.reset();
        host.service.switchIcon.performClick();
        assertEquals(NOTICE, host.text());
        assertEquals(NOTICE, ShadowToast.getTextOfLatestToast());
    }
}
