/*
 * Robolectric tests for ThemesActivity, a grid of twelve themes in which one cell shows a
 * selection mark. Tapping a cell stores its position in background_preferences and writes the
 * colour and drawable names that ThemeSelector's preferences hold for the keyboard. One test
 * follows a tap all the way to a KeyboardHost service and compares drawn key pixels with the
 * theme's drawable. Another shows that onResume redraws selection flags changed on the items. A
 * third checks that every name in the theme resource arrays resolves to a drawable or a valid
 * colour. selectedCell returns the one marked position and fails if more than one cell is marked.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.text.InputType;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.KeyboardHost;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.views.CustomKeyboardView;
import models.ThemeItem;
import theme.ThemeSelector;

@RunWith(RobolectricTestRunner.class)
public class ThemesActivityTest {
    private static int selectedCell(ThemesActivity activity) {
        // Idling 100 ms lets pending adapter updates redraw the cells before the marks are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int selected = -1;
        for (int i = 0; i < activity.themeList.getChildCount(); i++) {
            View cell = activity.themeList.getChildAt(i);
            if (cell.findViewById(R.id.themeSelected).getVisibility() == View.VISIBLE) {
                // A second visible mark fails here, so the grid may show at most one selected
                // cell.
                assertEquals(-1, selected);
                // The adapter position is returned, not the child index, so the result matches
                // theme indices. If no cell is marked, it stays -1.
                selected = activity.themeList.getChildAdapterPosition(cell);
            }
        }
        return selected;
    }

    @Test
    public void gridMarksTheSavedThemeAndATapStoresTheLookTheKeyboardDraws() {
        SharedPreferences background = RuntimeEnvironment.getApplication().getSharedPreferences("background_preferences", Context.MODE_PRIVATE);
        // With img_position 2 stored before start, the third cell must be marked when the grid
        // opens.
        background.edit().putInt("img_position", 2).commit();
        ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        assertEquals(12, activity.themeList.getAdapter().getItemCount());
        assertEquals(2, selectedCell(activity));

        // Tapping the holder at position 5 must move the mark, store 5, and write the names that
        // end in _5.
        activity.themeList.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(5, selectedCell(activity));
        assertEquals(5, background.getInt("img_position", -1));
        SharedPreferences look = (SharedPreferences) new ThemeSelector(activity).preferences;
        assertEquals("theme_bg_5", look.getString("background_color", null));
        assertEquals("#000000", look.getString("foreground_color", null));
        assertEquals("key_normal_5", look.getString("normal_key_color", null));
        assertEquals("key_pressed_5", look.getString("special_pressed_key_color", null));

        // A new keyboard host reads the stored look, so the checks below show what the keyboard
        // actually uses.
        KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_TEXT);
        // The background must come from the theme_bg_5 resource id, and the label colour must be
        // black, matching "#000000".
        assertEquals(R.drawable.theme_bg_5, shadowOf(host.service.backgroundView.getBackground()).getCreatedFromResId());
        assertEquals(Color.BLACK, host.service.labelRight.getCurrentTextColor());
        CustomKeyboardView keys = host.service.keyboardView;
        Keyboard.Key key = keys.getKeyboard().getKeys().get(0);
        // The keyboard is drawn into a bitmap the size of its layout, so key pixels can be
        // sampled.
        Bitmap drawn = Bitmap.createBitmap(keys.getKeyboard().getMinWidth(), keys.getKeyboard().getHeight(), Bitmap.Config.ARGB_8888);
        keys.onDraw(new Canvas(drawn));
        int keyColor = BitmapFactory.decodeResource(activity.getResources(), R.drawable.key_normal_5).getPixel(0, 0);
        // The pixel 2 pixels inside the first key's corner is compared with the top-left pixel of
        // key_normal_5. The mask 0xFFFFFF compares only RGB, so alpha is ignored.
        assertEquals(keyColor & 0xFFFFFF, drawn.getPixel(key.x + 2, key.y + 2) & 0xFFFFFF);
    }

    @Test
    public void onResumeRedrawsASelectionMadeElsewhere() {
        ActivityController<ThemesActivity> controller = Robolectric.buildActivity(ThemesActivity.class).setup();
        ThemesActivity activity = controller.get();
        // With no position stored, the first cell is the one marked.
        assertEquals(0, selectedCell(activity));
        // Only item 3 is flagged as selected, without going through a tap.
        for (int i = 0; i < activity.themeItems.size(); i++) {
            ((ThemeItem) activity.themeItems.get(i)).selected = i == 3;
        }
        // Pausing and resuming must rebind the grid from the items, so the mark moves to 3.
        controller.pause().resume();
        assertEquals(3, selectedCell(activity));
    }

    @Test
    public void everyThemeNamesDrawablesAndAColourTheKeyboardCanLoad() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getIdentifier needs the package to look drawables up by name.
        String pkg = "malayalam.handwriting.keyboard.malayalam.keyboard.typing";
        for (int array : new int[]{R.array.background_setting_name, R.array.keyboard_settings_name, R.array.shape_settings_name}) {
            String[] names = res.getStringArray(array);
            assertEquals(12, names.length);
            for (String name : names) {
                // getIdentifier returns 0 for a missing name. The name is used as the failure
                // message, so the broken entry is named.
                assertNotEquals(name, 0, res.getIdentifier(name, "drawable", pkg));
            }
        }
        for (String color : res.getStringArray(R.array.color_settings_name)) {
            // parseColor throws IllegalArgumentException on a colour it cannot parse, which fails
            // the test for that entry.
            Color.parseColor(color);
        }
    }
}
