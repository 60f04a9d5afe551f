/*
 * Keyboard view that draws every key itself, using colors and background drawables chosen in
 * SharedPreferences, and adds extra long-press outputs. onDraw does not call the superclass, so
 * key backgrounds, labels and icons come only from its loop, which rereads the preferences on
 * every draw. onLongPress sends a replacement code or text to the OnKeyboardActionListener for a
 * set of keys and otherwise falls back to the default behavior. setShifted accepts only
 * KeyboardLayout keyboards and redraws all keys so onDraw picks up the shift state.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.views;

import common.KeyboardHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import java.util.List;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

import theme.ThemeSelector;

import keyboards.KeyboardLayout;

public class CustomKeyboardView extends KeyboardView {
    /**
     * Content of the long-press popup, inflated once with a FrameLayout parent so its layout
     * params are applied.
     */
    public final View popupView;
    /**
     * Gives access to the preferences holding the theme colors and drawable names read in onDraw.
     */
    public final ThemeSelector prefs;
    public final Context context;

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflate the popup layout
        popupView = inflater.inflate(R.layout.long_press_popup_view, new FrameLayout(getContext()));

        // Create a PopupWindow & set the content view
        PopupWindow popupWindow = new PopupWindow(getContext());
        popupWindow.setContentView(popupView);

        // Create an instance of ThemeSelector
        prefs = new ThemeSelector(context);

    }


    @Override
    public void onDraw(Canvas canvas) {
        Context context = this.context;
        try {
            // Colors are stored as strings and parsed with Color.parseColor; a value it can't
            // parse throws and ends drawing through the catch below.
            String normalForegroundColor = ((SharedPreferences) prefs.preferences).getString("foreground_color", "#FFFFFF");
            String modifierForegroundColor = ((SharedPreferences) prefs.preferences).getString("special_key_foreground_color", "#FFFFFF");

            // Retrieve display metrics
            android.content.res.Resources res = getResources();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);

            // Label text sizes
            int textSize = res.getDimensionPixelSize(R.dimen.text_size);
            int textSize2 = res.getDimensionPixelSize(R.dimen.text_size);

            // Get keys list
            List<Keyboard.Key> keys = getKeyboard().getKeys();
            Paint foregroundPaint = new Paint();
            foregroundPaint.setTextAlign(Paint.Align.CENTER);
            foregroundPaint.setAntiAlias(true);
            foregroundPaint.setStyle(Paint.Style.FILL);
            foregroundPaint.setStrokeJoin(Paint.Join.ROUND);

            Drawable backgroundDrawable; // Background for key
            int backgroundResId; // background resource id

            // Draw keys
            for (Keyboard.Key key : keys) {
                if (key.pressed) {
                    // The preference holds a drawable resource name resolved by getIdentifier;
                    // modifier keys override it with their special_ variant. A name with no
                    // matching drawable yields id 0, and ContextCompat.getDrawable then throws,
                    // which ends drawing for the remaining keys.
                    backgroundResId = getResources().getIdentifier(((SharedPreferences) prefs.preferences).getString("pressed_key_color", "black_pressed"), "drawable", getContext().getPackageName());
                    if (key.modifier) {
                        foregroundPaint.setColor(Color.parseColor(modifierForegroundColor));
                        backgroundResId = getResources().getIdentifier(((SharedPreferences) prefs.preferences).getString("special_pressed_key_color", "black_pressed"), "drawable", getContext().getPackageName());
                    } else {
                        foregroundPaint.setColor(Color.parseColor(normalForegroundColor));
                    }
                    backgroundDrawable = ContextCompat.getDrawable(context, backgroundResId);
                } else {
                    backgroundResId = getResources().getIdentifier(((SharedPreferences) prefs.preferences).getString("normal_key_color", "black_normal"), "drawable", getContext().getPackageName());
                    if (key.modifier) {
                        foregroundPaint.setColor(Color.parseColor(modifierForegroundColor));
                        backgroundResId = getResources().getIdentifier(((SharedPreferences) prefs.preferences).getString("special_normal_key_color", "black_normal"), "drawable", getContext().getPackageName());
                    } else {
                        foregroundPaint.setColor(Color.parseColor(normalForegroundColor));
                    }
                    backgroundDrawable = ContextCompat.getDrawable(context, backgroundResId);
                }

                // The background fills the whole key rectangle.
                backgroundDrawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);

                // Alpha ranges from 0 to 255; the default 250 leaves the background nearly opaque.
                backgroundDrawable.setAlpha(((SharedPreferences) prefs.preferences).getInt("foreground_opacity", 250));
                backgroundDrawable.draw(canvas); // Draw key background

                String label = (key.label == null) ? null : key.label.toString();
                // Shift uppercases only short labels starting with a lowercase letter: 'a' becomes
                // 'A', while a label of three or more characters stays as it is.
                if (getKeyboard().isShifted() && (key.label != null && (label.length() < 3 && Character.isLowerCase(key.label.charAt(0))))) {
                    label = key.label.toString().toUpperCase();
                } else if (key.label != null)
                {
                    label = key.label.toString();
                }



                // Draw label or icon
                if (key.label != null) {
                    if (label.length() > 1 && key.codes.length < 2) {
                        foregroundPaint.setTextSize(textSize);
                    } else {
                        foregroundPaint.setTextSize(textSize2);
                    }
                    int margin = 1;
                    // draw the key text (label) on top of the background drawable
                    foregroundPaint.setShadowLayer(margin, 0, 0, Color.BLACK);
                    // The CENTER alignment centers the text horizontally; the baseline sits 10 px
                    // below the key's middle.
                    canvas.drawText(label, key.x + (key.width / 2), key.y + (key.height / 2) + 10, foregroundPaint);
                } else {
                    Drawable icon = key.icon;
                    // The icon keeps its intrinsic size and is centered in the key: a 40 px wide
                    // icon in a 100 px wide key starting at x 0 spans 30 to 70.
                    icon.setBounds(
                            key.x + (key.width - key.icon.getIntrinsicWidth()) / 2,
                            key.y + (key.height - key.icon.getIntrinsicHeight()) / 2,
                            key.x + (key.width - key.icon.getIntrinsicWidth()) / 2 + key.icon.getIntrinsicWidth(),
                            key.y + (key.height - key.icon.getIntrinsicHeight()) / 2 + key.icon.getIntrinsicHeight());
                    // The space key's icon instead stretches to the key width minus 25 px on each
                    // side and to the key height minus 10 px.
                    if (key.codes[0] == 32) {
                        key.icon.setBounds(key.x + 25, key.y, key.x + key.width - 25, key.y + key.height - 10);
                    }
                    if (key.modifier) {
                        // SRC_ATOP tints the icon's opaque pixels with the modifier color while
                        // keeping its shape.
                        key.icon.setColorFilter(Color.parseColor(modifierForegroundColor), PorterDuff.Mode.SRC_ATOP);
                    }
                    // Draw icon
                    key.icon.draw(canvas);
                }
            }
        } catch (Exception e) {
            // Any exception aborts the rest of this frame's drawing; keys already drawn stay, and
            // the error is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onLongPress(Keyboard.Key popupKey) {
        // Only the key's first code decides the action; returning true skips super, so no popup
        // keyboard opens.
        int primaryCode = popupKey.codes[0];
        // A long press of the cancel key sends custom code -100 to the listener.
        if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            getOnKeyboardActionListener().onKey(-100, null);
            return true;
        } else if ((primaryCode == 48) && (getKeyboard() == KeyboardHolder.symbolsKeyboard)) { // 0 key on symbol board has popup "+" sign
            getOnKeyboardActionListener().onText("+");
            return true;
        } else if ((popupKey.codes[0] == 42) && (getKeyboard() == KeyboardHolder.symbolsKeyboard)) { // * key on symbol board has popup "#" sign
            getOnKeyboardActionListener().onText("#");
            return true;
        } else if (primaryCode == 3378) {
            getOnKeyboardActionListener().onKey(3426, null);
            return true;
        } else if (primaryCode == 3375) {
            getOnKeyboardActionListener().onKey(3340, null);
            return true;
        } else if (primaryCode == 3383) {
            getOnKeyboardActionListener().onKey(3427, null);
            return true;
        } else if (primaryCode == 3384) {
            getOnKeyboardActionListener().onKey(3425, null);
            return true;
        } else if (primaryCode == 3368) {
            getOnKeyboardActionListener().onKey(3369, null);
            return true;
        } else if (primaryCode == 3377) {
            getOnKeyboardActionListener().onKey(3396, null);
            return true;
        } else if(primaryCode == 3364) {
            getOnKeyboardActionListener().onKey(3386, null);
            return true;
        } else if (primaryCode == 3376) {
            getOnKeyboardActionListener().onKey(3424, null);
            return true;
        } else if (primaryCode == 3370) {
            getOnKeyboardActionListener().onKey(3389, null);
            return true;
        } else if (primaryCode == 3404) {
            getOnKeyboardActionListener().onKey(3415, null);
            return true;
        } else if (primaryCode == 3436) {
            getOnKeyboardActionListener().onKey(3455, null);
            return true;
        } else if (primaryCode == 3433) {
            getOnKeyboardActionListener().onKey(3406, null);
            return true;
        } else if (primaryCode == 46){
            getOnKeyboardActionListener().onKey(44, null); // ,
            return true;
        }

        // Keys with no mapping get KeyboardView's standard long-press handling.
        return super.onLongPress(popupKey);
    }

    @Override
    public boolean setShifted(boolean shifted) {
        Keyboard currentKeyboard = getKeyboard();
        // Only KeyboardLayout layouts change shift state; others report false and are not
        // redrawn.
        if (currentKeyboard instanceof KeyboardLayout) {
            currentKeyboard.setShifted(shifted);
            // Redrawing all keys lets onDraw apply the new shift state to the labels.
            invalidateAllKeys();
            return true;
        }
        return false;
    }

    @Override
    public void setPreviewEnabled(boolean previewEnabled) {
        super.setPreviewEnabled(previewEnabled);
    }
}
