/*
 * Checks the buttons around the keyboard in the input view. The suggestion slots and clipboard
 * icon type text, and the emoji icon deletes. The mic and undo icons start activities, the labels
 * switch between keys and handwriting, and the action and backspace icons reset panels and
 * candidates. Every click goes through the click helper, which finds the view in the service's
 * inputRootView and then idles the main looper so that the click's posted work has run.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.KeyboardHost;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SelectLanguageActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class KeyboardPanelTest {
    private static void click(KeyboardHost host, int id) {
        host.service.inputRootView.findViewById(id).performClick();
        KeyboardHost.idle();
    }

    @Test
    public void panelKeysTypeAndDelete() {
        // The multi-line flag lets the field hold the newline that the clicks type.
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        click(host, R.id.suggestion_one);
        click(host, R.id.suggestion_two);
        click(host, R.id.suggestion_three);
        click(host, R.id.clipboardIcon);
        // Together the four clicks type "  . , \n".
        assertEquals("  . , \n", host.text());
        click(host, R.id.emojiIcon);
        // A plain click on the emoji icon removes the last character here, and a long click clears
        // the whole field.
        assertEquals("  . , ", host.text());
        host.service.emojiIcon.performLongClick();
        assertEquals("", host.text());
    }

    @Test
    public void micOpensSettingsAndUndoOpensTheLanguageChoice() {
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        click(host, R.id.micIcon);
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // The service starts the activity from a non-activity context, and that requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        click(host, R.id.undoIcon);
        Intent language = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectLanguageActivity.class.getName(), language.getComponent().getClassName());
        // The "langk" extra carries the value "langk".
        assertEquals("langk", language.getStringExtra("langk"));
    }

    @Test
    public void labelsSwitchKeysAndHandwritingAndTheOtherButtonsClear() {
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        KeyboardService service = host.service;
        click(host, R.id.labelRight);
        assertEquals(View.VISIBLE, service.drawingView.getVisibility());
        assertEquals(View.GONE, service.keyboardView.getVisibility());
        click(host, R.id.labelLeft);
        assertEquals(View.GONE, service.drawingView.getVisibility());
        assertEquals(View.VISIBLE, service.keyboardView.getVisibility());
        // The panels are set by hand to the state a handwriting result leaves them in, so the
        // action button can be seen to undo it.
        service.resultPanel.setVisibility(View.VISIBLE);
        service.suggestionPanel.setVisibility(View.GONE);
        click(host, R.id.actionButton);
        assertEquals(View.GONE, service.resultPanel.getVisibility());
        assertEquals(View.VISIBLE, service.suggestionPanel.getVisibility());
        // Typing ക, a space, then ക offers the earlier word as one candidate; the backspace icon
        // click then empties the candidate row.
        host.keys(3349, 32, 3349);
        assertEquals(1, service.candidatesContainer.getChildCount());
        click(host, R.id.backspaceIcon);
        assertEquals(0, service.candidatesContainer.getChildCount());
    }
}
