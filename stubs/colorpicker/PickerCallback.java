/*
 * Stand-in for the colour-picker library's selection callback (not served here): the wheel calls it
 * with each new colour, and it tells the wheel's change listeners (kind 0, the one used).
 */
package colorpicker;

import app.listeners.ColorChangeListener;

public final class PickerCallback {
    public final ColorPickerView view;

    public PickerCallback(ColorPickerView view, int kind) {
        this.view = view;
    }

    public void onPicked(int color) {
        for (ColorChangeListener listener : view.items) {
            listener.onColorChanged(view, color);
        }
    }
}
