/*
 * Handles two click actions, chosen by the action code. Code 0, from settings, logs an event and
 * builds a pen-colour dialog. The dialog holds a vertical container with a colour picker view,
 * configured from theme attributes and then overridden, plus lightness and alpha sliders linked to
 * that picker. All three are recorded in a PickerHolder, which the OK listener receives together
 * with a delegate. Any other code treats the context as the keyboard service, plays key feedback
 * and swaps the handwriting view for the key layout.
 */
package app.listeners;

import dialogs.DialogBuilder;
import callbacks.ConsentErrorListener;
import renderers.Renderer;
import pickers.PickerHolder;
import colorpicker.ColorPickerView;
import colorpicker.PickerCallback;
import colorpicker.StyleableAttrs;
import pickerdialog.OkClickListener;
import helpers.PaintFactory;
import helpers.RendererFactory;
import sliders.AlphaSlider;
import sliders.LightnessSlider;
import app.delegate.TypedDelegate;
import alert.DialogParams;

import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SettingsActivity;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice.KeyboardService;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final int action;
    public final ContextWrapper context;

    public ColorPickerClickListener(ContextWrapper context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                App.getInstance().logNamedEvent("Click_3", ColorPickerClickListener.class.getSimpleName(), "Settings_Activity_Color_Click");
                
                // The holder gathers the picker and both sliders so the OK listener can read them
                // after the dialog closes.
                final PickerHolder holder = new PickerHolder(9, false);
                // Every preset is null, so each midpoint search below stops at once with index 0.
                final Integer[] presetColors = new Integer[]{null, null, null, null, null};

                SettingsActivity activity = (SettingsActivity) context;
                // Adding 0.5 before the int cast rounds a positive dimension to the nearest pixel,
                // e.g. 23.6 becomes 24.
                int horizontalPadding = (int) (activity.getResources().getDimension(R.dimen.dialog_horizontal_padding) + 0.5f);
                int verticalPadding = (int) (activity.getResources().getDimension(R.dimen.dialog_vertical_padding) + 0.5f);
                
                DialogBuilder dialogBuilder = new DialogBuilder(activity, 0);
                
                LinearLayout pickerContainer = new LinearLayout(activity);
                pickerContainer.setOrientation(LinearLayout.VERTICAL);
                pickerContainer.setGravity(Gravity.CENTER_HORIZONTAL);
                pickerContainer.setPadding(horizontalPadding, verticalPadding, horizontalPadding, 0);
                
                // A height of 0 with weight 1 lets the picker take whatever vertical space the
                // sliders leave.
                LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                pickerParams.weight = 1.0f;

                ColorPickerView colorPickerView = new ColorPickerView(activity);

                // This density is replaced from the theme at 263 and again by setDensity(12)
                // further down, so the last value wins.
                colorPickerView.density = 8;
                colorPickerView.radiusScale = 1.0f;
                colorPickerView.sweepScale = 1.0f;

                colorPickerView.presetColors = new Integer[]{null, null, null, null, null};
                colorPickerView.selectedIndex = 0;

                // Each paint comes from PaintFactory and is unwrapped from its holder's paint
                // field. Border and fill start as colour 0.
                ConsentErrorListener paintWrapper = PaintFactory.obtain();
                Paint paint = (Paint) paintWrapper.paint;
                paint.setColor(0);
                colorPickerView.borderPaint = paint;

                ConsentErrorListener paintWrapper2 = PaintFactory.obtain();
                Paint paint2 = (Paint) paintWrapper2.paint;
                paint2.setColor(0);
                colorPickerView.fillPaint = paint2;

                colorPickerView.markerPaint = (Paint) PaintFactory.obtain().paint;
                colorPickerView.pending = new ArrayList<>();
                colorPickerView.items = new ArrayList<>();
                colorPickerView.selectionListener = new PickerCallback(colorPickerView, 0);

                // With a null attribute set, only theme defaults are read. Each index below refers
                // to a position in StyleableAttrs.attrs, and the second argument is the fallback
                // value.
                TypedArray typedArray = activity.obtainStyledAttributes(null, StyleableAttrs.attrs);
                colorPickerView.density = typedArray.getInt(3, 10);
                colorPickerView.initialColor = typedArray.getInt(4, -1);
                colorPickerView.initialAlpha = typedArray.getInt(10, -1);
                
                int renderType = typedArray.getInt(12, 0);
                // The two tests reduce to renderType == 1. So 1 maps to renderer kind 2, and any
                // other value, e.g. 0 or 5, maps to kind 1.
                Renderer renderer = RendererFactory.create(renderType != 0 && renderType == 1 ? 2 : 1);

                colorPickerView.markerRes = typedArray.getResourceId(1, 0);
                colorPickerView.ringRes = typedArray.getResourceId(6, 0);
                colorPickerView.setRenderer(renderer);
                colorPickerView.setDensity(colorPickerView.density);
                // The theme colour is applied before the typed array is recycled. After recycle()
                // the array must not be read again.
                colorPickerView.setSelectedColor(colorPickerView.initialColor, true);
                typedArray.recycle();

                holder.colorPicker = colorPickerView;
                pickerContainer.addView(colorPickerView, pickerParams);

                // The builder exposes its settings through params. Title, custom view and buttons
                // are set there before create().
                DialogParams dialogParams = (DialogParams) dialogBuilder.params;
                dialogParams.customView = pickerContainer;
                dialogParams.title = "Choose Pen Color";
                
                // Renderer kind 2 and density 12 override the theme-driven choices made just
                // above, whatever renderType was.
                colorPickerView.setRenderer(RendererFactory.create(2));
                colorPickerView.setDensity(12);
                
                colorPickerView.items.add(new ColorChangeListener());
                
                TypedDelegate typedDelegate = new TypedDelegate(23, this);

                // OK gets the holder and the delegate; the cancel button below gets a listener
                // that does nothing.
                OkClickListener clickListener = new OkClickListener(holder, typedDelegate);
                dialogParams.positiveText = "ok";
                dialogParams.positiveListener = clickListener;
                
                NoOpDialogClickListener noOpListener = new NoOpDialogClickListener();
                dialogParams.negativeText = "cancel";
                dialogParams.negativeListener = noOpListener;

                ContextThemeWrapper themeContext = dialogParams.context;
                int defaultIndex = 0;
                
                Integer[] colors = presetColors;
                int index = 0;
                // Finds the middle of the non-null presets. For example, if three presets were
                // set, index ends at 3 and defaultIndex = 3 / 2 = 1. With all presets null it
                // stays 0.
                while (index < 5 && colors[index] != null) {
                    index++;
                    defaultIndex = index / 2;
                }

                int resolvedIndex = defaultIndex;
                Integer[] safeColors = colors;

                colorPickerView.presetColors = safeColors;
                colorPickerView.selectedIndex = resolvedIndex;
                
                Integer defaultColor = safeColors[resolvedIndex];
                // If no preset colour is set, -1 is used; as an ARGB int that is opaque white.
                colorPickerView.setSelectedColor(defaultColor != null ? defaultColor : -1, true);
                colorPickerView.setShowBorder(true);

                // Lightness Slider
                int lightnessHeight = (int) (themeContext.getResources().getDimension(R.dimen.picker_bar_size) + 0.5f);
                LinearLayout.LayoutParams lightnessParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lightnessHeight);
                LightnessSlider lightnessSlider = new LightnessSlider(themeContext);
                lightnessSlider.borderPaint = (Paint) PaintFactory.obtain().paint;
                lightnessSlider.thumbPaint = (Paint) PaintFactory.obtain().paint;
                ConsentErrorListener clearPaintWrapper = PaintFactory.obtain();
                Paint clearPaint = (Paint) clearPaintWrapper.paint;
                clearPaint.setColor(Color.WHITE);
                ((Paint) clearPaintWrapper.paint).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                lightnessSlider.clearPaint = clearPaint;
                holder.lightnessSlider = lightnessSlider;
                lightnessSlider.setLayoutParams(lightnessParams);
                pickerContainer.addView((LightnessSlider) holder.lightnessSlider);
                // Linking the slider to the picker after adding it to the container lets the
                // picker drive the slider's colour.
                colorPickerView.setLightnessSlider((LightnessSlider) holder.lightnessSlider);
                
                LightnessSlider lSlider = (LightnessSlider) holder.lightnessSlider;
                int defaultLIdx = 0;
                int l = 0;
                // Runs the same midpoint search over the same preset array, so it gives the same
                // index as at 304.
                while (l < 5 && presetColors[l] != null) {
                    l++;
                    defaultLIdx = l / 2;
                }
                lSlider.setColor(presetColors[defaultLIdx]);
                ((LightnessSlider) holder.lightnessSlider).setShowBorder(true);

                // Alpha Slider
                int alphaHeight = (int) (themeContext.getResources().getDimension(R.dimen.picker_bar_size) + 0.5f);
                LinearLayout.LayoutParams alphaParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, alphaHeight);
                AlphaSlider alphaSlider = new AlphaSlider(themeContext);
                alphaSlider.borderPaint = (Paint) PaintFactory.obtain().paint;
                alphaSlider.thumbPaint = (Paint) PaintFactory.obtain().paint;
                alphaSlider.checkerPaint = (Paint) PaintFactory.obtain().paint;
                ConsentErrorListener aClearPaintWrapper = PaintFactory.obtain();
                Paint aClearPaint = (Paint) aClearPaintWrapper.paint;
                aClearPaint.setColor(Color.WHITE);
                ((Paint) aClearPaintWrapper.paint).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                alphaSlider.clearPaint = aClearPaint;
                // The alpha slider uses one more paint than the lightness slider: a checker paint
                // and an overlay paint.
                alphaSlider.overlayPaint = (Paint) PaintFactory.obtain().paint;
                holder.alphaSlider = alphaSlider;
                alphaSlider.setLayoutParams(alphaParams);
                pickerContainer.addView((AlphaSlider) holder.alphaSlider);
                colorPickerView.setAlphaSlider((AlphaSlider) holder.alphaSlider);
                
                AlphaSlider aSlider = (AlphaSlider) holder.alphaSlider;
                int defaultAIdx = 0;
                int a = 0;
                while (a < 5 && presetColors[a] != null) {
                    a++;
                    defaultAIdx = a / 2;
                }
                aSlider.setColor(presetColors[defaultAIdx]);
                ((AlphaSlider) holder.alphaSlider).setShowBorder(true);

                // Create and show come last, after the view tree and listeners are fully set up.
                dialogBuilder.create().show();
                break;
            }

            default: {
                // Any non-zero action must come with the keyboard service as the context.
                KeyboardService keyboardService2 = (KeyboardService) context;
                keyboardService2.playKeyFeedback();
                // Shows the key layout and hides the handwriting view, after the key feedback.
                keyboardService2.keyboardView.setVisibility(View.VISIBLE);
                keyboardService2.drawingView.setVisibility(View.GONE);
                break;
            }
        }
    }
}
