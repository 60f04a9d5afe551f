/*
 * Stand-in for the colour-picker library's alpha slider (not served here): a bar from clear to the
 * wheel's colour over a checker pattern; the thumb sets the alpha.
 */
package sliders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public class AlphaSlider extends SliderBar {
    public Paint checkerPaint;
    public Paint overlayPaint;

    public AlphaSlider(Context context) {
        super(context);
    }

    @Override
    float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    int shadeAt(float value) {
        return Color.HSVToColor(Math.round(value * 255), picker.hsv);
    }

    @Override
    void drawBar(Canvas canvas, float left, float top, float right, float bottom) {
        float cell = (bottom - top) / 2;
        checkerPaint.setColor(Color.WHITE);
        canvas.drawRect(left, top, right, bottom, checkerPaint);
        checkerPaint.setColor(Color.LTGRAY);
        for (int i = 0; left + i * cell < right; i++) {
            float x = left + i * cell;
            float y = i % 2 == 0 ? top : top + cell;
            canvas.drawRect(x, y, Math.min(x + cell, right), y + cell, checkerPaint);
        }
        overlayPaint.setShader(new LinearGradient(left, 0, right, 0, shadeAt(0f), shadeAt(1f), Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, overlayPaint);
    }

    @Override
    void apply(float value) {
        picker.setColorAlpha(value);
    }
}
