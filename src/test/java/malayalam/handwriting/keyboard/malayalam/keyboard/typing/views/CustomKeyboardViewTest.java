/*
 * Checks the custom key view's drawing and its long presses. The first test saves theme colours
 * and key background names, builds a host, and draws into a Canvas subclass whose drawText records
 * each label tagged with its paint colour; the shadow canvas description records the other draws.
 * The second test long-presses keys found by their first code and reads back the typed text.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.inputmethodservice.Keyboard;
import android.text.InputType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.KeyboardHost;

@RunWith(RobolectricTestRunner.class)
public class CustomKeyboardViewTest {
    private static Keyboard.Key key(CustomKeyboardView view, int code) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        // A missing code fails the test instead of returning null.
        throw new AssertionError("no key " + code);
    }

    @Test
    public void drawsEachKeyWithTheThemeColoursAndBackgrounds() {
        RuntimeEnvironment.getApplication().getSharedPreferences("keyboard_theme", Context.MODE_PRIVATE).edit()
                .putString("foreground_color", "#FF0000").putString("special_key_foreground_color", "#0000FF")
                .putString("normal_key_color", "key_normal_3").putString("special_normal_key_color", "key_normal_5").commit();
        CustomKeyboardView view = new KeyboardHost(InputType.TYPE_CLASS_TEXT).service.keyboardView;
        List<String> labels = new ArrayList<>();
        // The override does not call super, so labels are recorded only in the list, while
        // background draws still reach the shadow canvas.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text + (paint.getColor() == Color.RED ? " red" : paint.getColor() == Color.BLUE ? " blue" : ""));
            }
        };
        view.onDraw(canvas);
        // There is exactly one label per key, so no key is drawn without text or drawn twice.
        assertEquals(view.getKeyboard().getKeys().size(), labels.size());
        // Normal keys use foreground_color (red), and special keys such as shift at index 30 use
        // special_key_foreground_color (blue).
        assertEquals("അ red", labels.get(0));
        assertEquals("⇧ blue", labels.get(30));
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        // The background drawables named in the preferences, one for normal keys and one for
        // special keys, both appear in the shadow's record of draws.
        assertTrue(drawn.getDescription(), drawn.getDescription().contains("key_normal_3"));
        assertTrue(drawn.getDescription(), drawn.getDescription().contains("key_normal_5"));
    }

    @Test
    public void longPressesTypeTheAlternates() {
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        CustomKeyboardView view = host.service.keyboardView;
        // Long presses return true and type an alternate character; these two add "ൢ" and ",".
        assertTrue(view.onLongPress(key(view, 3378)));
        assertTrue(view.onLongPress(key(view, 46)));
        assertEquals("ൢ,", host.text());
        // 30000 then -2 moves to the English symbol layout. There, long-pressing 48 and 42 gives
        // "+" and "#", with the plain key 53 typing "5" between them.
        host.keys(30000, -2);
        view.onLongPress(key(view, 48));
        host.keys(53);
        view.onLongPress(key(view, 42));
        // The long press on -3 is handled but types nothing.
        assertTrue(view.onLongPress(key(view, -3)));
        assertEquals("ൢ,+5#", host.text());
    }
}
