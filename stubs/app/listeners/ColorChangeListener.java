/*
 * Stand-in for the colour-picker library's colour-change listener (not served here): keeps the
 * wheel's lightness and alpha sliders on the colour now chosen.
 */
package app.listeners;

import colorpicker.ColorPickerView;

public final class ColorChangeListener {
    public void onColorChanged(ColorPickerView view, int color) {
        if (view.lightnessSlider != null) {
            view.lightnessSlider.setColor(color);
        }
        if (view.alphaSlider != null) {
            view.alphaSlider.setColor(color);
        }
    }
}
