/*
 * Covers key handling in KeyboardService through KeyboardHost: the Malayalam and English layouts
 * and the switch key 30000, shift and caps lock, the symbol layouts, and the layout chosen by
 * field class. It also covers when typed text stays in a composing span and when it is committed,
 * hardware keys, and vibration. The chosen layout is kept in the "keyboard_theme" preferences
 * under "selected_keyboard", which a new host reads, so tests that need English write it there
 * before building the host.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.KeyboardHost;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTypingTest {
    private static SharedPreferences theme() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("keyboard_theme", Context.MODE_PRIVATE);
    }

    private static Keyboard shown(KeyboardHost host) {
        return host.service.keyboardView.getKeyboard();
    }

    private static int composingStart(KeyboardHost host) {
        // getComposingSpanStart returns -1 when the text has no composing span, which is how the
        // tests tell committed text from a word still being typed.
        return BaseInputConnection.getComposingSpanStart(host.field.getText());
    }

    @Test
    public void typesMalayalamThenSwitchesToEnglishAndTheNextFieldKeepsIt() {
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        assertSame(host.service.malayalamKeyboard, shown(host));
        // Switching to English mid-word keeps the Malayalam letters, and the space then ends the
        // English word.
        host.keys(3349, 3390, 30000, 104, 105, 32);
        assertEquals("കാhi ", host.text());
        assertSame(host.service.englishKeyboard, shown(host));
        assertEquals("ENGLISH", theme().getString("selected_keyboard", ""));
        // The new host stands for the next field and opens on the layout the previous one saved.
        KeyboardHost next = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        assertSame(next.service.englishKeyboard, shown(next));
        next.keys(30000);
        // Pressing the switch key on English moves on to a layout saved as "URDU", so the key
        // cycles through more than two layouts.
        assertEquals("URDU", theme().getString("selected_keyboard", ""));
    }

    @Test
    public void shiftCapitalisesOneLetterAndADoubleTapTogglesCapsLock() {
        theme().edit().putString("selected_keyboard", "ENGLISH").commit();
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        // Two shift presses (-1, -1) turn on caps lock, so both c and d come out capital.
        host.keys(-1, -1, 99, 100);
        // Key 19 of the English layout is the shift key, whose icon shows the lock state.
        Keyboard.Key shift = host.service.englishKeyboard.getKeys().get(19);
        assertEquals(R.drawable.ic_shift_locked, shadowOf(shift.icon).getCreatedFromResId());
        // The next double tap turns caps lock off, so e is lower case. A single shift then
        // capitalises only f, and g is lower case again.
        host.keys(-1, -1, 101, -1, 102, 103);
        assertEquals("CDeFg", host.text());
        assertEquals(R.drawable.ic_shift, shadowOf(shift.icon).getCreatedFromResId());
    }

    @Test
    public void the123KeyCyclesTheSymbolLayoutsAndShiftSwapsPartners() {
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        KeyboardService service = host.service;
        host.keys(-1);
        assertSame(service.malayalamShiftedKeyboard, shown(host));
        // Shift is pressed again to return to the unshifted Malayalam layout before -2 opens the
        // first symbol layout.
        host.keys(-1, -2);
        assertSame(service.extraSymbolsKeyboard, shown(host));
        host.keys(-1);
        assertSame(service.extraSymbolsShiftedKeyboard, shown(host));
        // From the shifted symbols, -2 goes straight back to the Malayalam letters, not to the
        // unshifted symbols.
        host.keys(-2);
        assertSame(service.malayalamKeyboard, shown(host));
        // On English the same key opens the other symbol pair, and -2 returns to English.
        host.keys(30000, -2);
        assertSame(service.symbolsKeyboard, shown(host));
        host.keys(-1);
        assertSame(service.symbolsShiftedKeyboard, shown(host));
        host.keys(-2);
        assertSame(service.englishKeyboard, shown(host));
    }

    @Test
    public void numberDateAndPhoneFieldsGetTheNumberLayout() {
        for (int type : new int[]{InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_DATETIME, InputType.TYPE_CLASS_PHONE}) {
            KeyboardHost host = new KeyboardHost(type);
            assertSame(host.service.numberKeyboard, shown(host));
            // The number layout commits digits directly, so 53 and 48 give "50".
            host.keys(53, 48);
            assertEquals("50", host.text());
        }
    }

    @Test
    public void allowedCharactersCommitAtOnceAndEditKeysWork() {
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // The comma is committed at once and also ends the word before it, leaving no composing
        // span.
        host.keys(3349, 44);
        assertEquals("ക,", host.text());
        assertEquals(-1, composingStart(host));
        // The new word stays composing from index 2, and after the -5 delete the field still ends
        // in a zero-width non-joiner.
        host.keys(3349, -10001, 3405, -5);
        assertEquals("ക,ക\u200c", host.text());
        assertEquals(2, composingStart(host));
        // Key 10 adds a newline in this multi-line field.
        host.keys(10);
        assertEquals("ക,ക\u200c\n", host.text());
        // The two deletes remove the newline and then the non-joiner.
        host.keys(-5, -5);
        assertEquals("ക,ക", host.text());
    }

    @Test
    public void hardwareKeysComposeAndMovingTheCursorAwayEndsTheWord() {
        theme().edit().putString("selected_keyboard", "ENGLISH").commit();
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        for (int code : new int[]{KeyEvent.KEYCODE_H, KeyEvent.KEYCODE_I, KeyEvent.KEYCODE_DEL}) {
            assertTrue(host.service.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code)));
        }
        assertEquals("h", host.text());
        assertEquals(0, composingStart(host));
        host.field.setSelection(0);
        // The service is told the cursor moved from 1 to 0 while the composing span covers 0 to 1,
        // and composing is expected to end.
        host.service.onUpdateSelection(1, 1, 0, 0, 0, 1);
        assertEquals(-1, composingStart(host));
        host.keys(111);
        // The next letter goes in at the new cursor, before the committed "h".
        assertEquals("oh", host.text());
    }

    @Test
    public void closeKeyAndSwipeDownCommitTheWord() {
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        // -3 commits the composing ക.
        host.keys(3349, -3);
        assertEquals(-1, composingStart(host));
        host.keys(3349);
        // swipeDown commits the second word the same way.
        host.service.swipeDown();
        assertEquals("കക", host.text());
        assertEquals(-1, composingStart(host));
    }

    @Test
    public void keysVibrateOnlyWhilePrefVibrateIsOn() {
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(host.service);
        Vibrator vibrator = (Vibrator) host.service.getSystemService(Context.VIBRATOR_SERVICE);
        // The preferences change after the host is built and between key presses, so these
        // assertions hold only if the service reads them when a key is pressed.
        settings.edit().putBoolean("prefVibrate", false).putBoolean("prefSound", false).commit();
        host.keys(3349);
        assertFalse(shadowOf(vibrator).isVibrating());
        // soundEnabled follows prefSound once a key has been pressed.
        assertFalse(host.service.soundEnabled);
        settings.edit().putBoolean("prefVibrate", true).commit();
        host.keys(3349);
        assertTrue(shadowOf(vibrator).isVibrating());
        // A key press vibrates for 50 ms.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
    }
}
