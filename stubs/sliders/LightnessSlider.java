/*
 * Stand-in for the colour-picker library's lightness slider (not served here): a bar from black to
 * the wheel's colour; the thumb sets the lightness.
 */
package sliders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class LightnessSlider extends SliderBar {
    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    int shadeAt(float value) {
        return Color.HSVToColor(new float[]{picker.hsv[0], picker.hsv[1], value});
    }

    @Override
    void drawBar(Canvas canvas, float left, float top, float right, float bottom) {
        Paint bar = new Paint();
        bar.setShader(new LinearGradient(left, 0, right, 0, Color.BLACK, shadeAt(1f), Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, bar);
    }

    @Override
    void apply(float value) {
        picker.setLightness(value);
    }
}
