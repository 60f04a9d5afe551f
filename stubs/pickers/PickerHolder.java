/*
 * Stand-in for the colour-picker library's dialog state (not served here): the wheel and the two
 * sliders of one dialog, read by the OK button. The constructor values are taken as the caller
 * passes them; this stand-in needs neither.
 */
package pickers;

import colorpicker.ColorPickerView;
import sliders.AlphaSlider;
import sliders.LightnessSlider;

public final class PickerHolder {
    public ColorPickerView colorPicker;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;

    public PickerHolder(int kind, boolean flag) {
    }
}
