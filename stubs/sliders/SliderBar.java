/*
 * Stand-in for the colour-picker library's slider base (not served here): a horizontal bar linked
 * to a colour wheel; dragging the thumb sets one part of the wheel's colour.
 */
package sliders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import colorpicker.ColorPickerView;

public abstract class SliderBar extends View {
    public Paint borderPaint;
    public Paint thumbPaint;
    public Paint clearPaint;
    public ColorPickerView picker;
    public float value = 1f;
    public boolean showBorder;

    public SliderBar(Context context) {
        super(context);
    }

    /** Moves the thumb to the colour's share of this slider; null leaves it where it is. */
    public void setColor(Integer color) {
        if (color != null) {
            value = valueOf(color);
            invalidate();
        }
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    abstract float valueOf(int color);

    /** The picker's colour with this slider's part set to value. */
    abstract int shadeAt(float value);

    abstract void drawBar(Canvas canvas, float left, float top, float right, float bottom);

    abstract void apply(float value);

    @Override
    protected void onDraw(Canvas canvas) {
        if (picker == null) {
            return;
        }
        float radius = getHeight() / 2f;
        float right = getWidth() - radius;
        float x = radius + value * (right - radius);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
        int layer = canvas.saveLayer(null, null);
        drawBar(canvas, radius, radius / 2, right, radius * 3 / 2);
        if (showBorder) {
            canvas.drawRect(radius, radius / 2, right, radius * 3 / 2, borderPaint);
        }
        // A gap around the thumb so it stands off the bar.
        canvas.drawCircle(x, radius, radius * 0.8f, clearPaint);
        canvas.restoreToCount(layer);
        thumbPaint.setColor(shadeAt(value));
        canvas.drawCircle(x, radius, radius * 0.6f, thumbPaint);
        if (showBorder) {
            canvas.drawCircle(x, radius, radius * 0.6f, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (picker == null) {
            return false;
        }
        float radius = getHeight() / 2f;
        value = Math.max(0f, Math.min(1f, (event.getX() - radius) / (getWidth() - 2 * radius)));
        apply(value);
        invalidate();
        return true;
    }
}
