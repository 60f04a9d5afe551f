/*
 * Stand-in for the colour-picker library's styleable (not served here): the wheel's attributes,
 * declared in res/values/attrs_color.xml in the index order its callers read.
 */
package colorpicker;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

public final class StyleableAttrs {
    public static final int[] attrs = R.styleable.ColorPickerView;
}
