/*
 * Checks word suggestions. Words ended by a space are stored in the service's word database, and a
 * typed prefix lists the matching stored words as views in candidatesContainer. Tapping a
 * candidate replaces the word being typed. The candidates helper joins the candidate texts in
 * brackets and gives "" when there are none.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice;

import static org.junit.Assert.assertEquals;

import android.text.InputType;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.KeyboardHost;

@RunWith(RobolectricTestRunner.class)
public class KeyboardSuggestionTest {
    private static String candidates(KeyboardHost host) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < host.service.candidatesContainer.getChildCount(); i++) {
            texts.append('[').append(((TextView) host.service.candidatesContainer.getChildAt(i)).getText()).append(']');
        }
        return texts.toString();
    }

    @Test
    public void typedWordsComeBackAsCandidatesAndATapTakesOne() {
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        // Code point 3349 followed by 3390 or 3391 builds കാ or കി. Each space ends a word, and
        // the final 3349 is the prefix ക.
        host.keys(3349, 3390, 32, 3349, 3390, 32, 3349, 3391, 32, 3349);
        // Both stored words start with ക and are listed in this order.
        assertEquals("[കാ][കി]", candidates(host));
        host.service.candidatesContainer.getChildAt(1).performClick();
        KeyboardHost.idle();
        // The tap replaces the prefix ക with കി and adds a space, after which the candidate row
        // empties.
        assertEquals("കാ കാ കി കി ", host.text());
        assertEquals("", candidates(host));
        // കി was typed once and chosen once, so both words end with a frequency of 2.
        assertEquals(2, host.service.wordDatabase.getFrequency("കാ"));
        assertEquals(2, host.service.wordDatabase.getFrequency("കി"));
    }

    @Test
    public void englishWordsWithAQuoteAreStoredAndSuggested() {
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        // 30000 switches to English. The apostrophe (39) stays inside the word, so "it's" is
        // stored whole and offered for the prefix i.
        host.keys(30000, 105, 116, 39, 115, 32, 105);
        assertEquals("[it's]", candidates(host));
        // -5 deletes the prefix, which clears the candidates.
        host.keys(-5);
        assertEquals("", candidates(host));
    }

    @Test
    public void passwordEmailUriFilterAndAutoCompleteFieldsGetNoCandidates() {
        int text = InputType.TYPE_CLASS_TEXT;
        // Each of these five variations and flags gets no candidates, though the keys still type
        // normally.
        for (int type : new int[]{text | InputType.TYPE_TEXT_VARIATION_PASSWORD, text | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                text | InputType.TYPE_TEXT_VARIATION_URI, text | InputType.TYPE_TEXT_VARIATION_FILTER, text | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE}) {
            KeyboardHost host = new KeyboardHost(type);
            host.keys(3349, 32, 3349);
            assertEquals("ക ക", host.text());
            assertEquals("", candidates(host));
        }
    }
}
