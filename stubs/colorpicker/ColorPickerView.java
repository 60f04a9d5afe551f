/*
 * Stand-in for the colour-picker library's colour wheel (not served here): a touch picks the
 * nearest dot of the wheel (hue and saturation), the linked sliders set lightness and alpha, and
 * every change goes to selectionListener.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.listeners.ColorChangeListener;
import renderers.Renderer;
import sliders.AlphaSlider;
import sliders.LightnessSlider;
import sliders.SliderBar;

public class ColorPickerView extends View {
    public int density;
    public float radiusScale;
    public float sweepScale;
    public Integer[] presetColors;
    public int selectedIndex;
    public Paint borderPaint;
    public Paint fillPaint;
    public Paint markerPaint;
    /** The wheel's dots as last drawn: x, y, hue, saturation. */
    public ArrayList<float[]> pending;
    public ArrayList<ColorChangeListener> items;
    public PickerCallback selectionListener;
    public int initialColor;
    public int initialAlpha;
    public int markerRes;
    public int ringRes;
    public Renderer renderer;
    public boolean showBorder;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public final float[] hsv = {0f, 0f, 1f};
    public float colorAlpha = 1f;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setSelectedColor(int color, boolean notify) {
        Color.colorToHSV(color, hsv);
        colorAlpha = Color.alpha(color) / 255f;
        invalidate();
        if (notify) {
            changed();
        }
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(colorAlpha * 255), hsv);
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        link(slider);
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        link(slider);
    }

    public void setLightness(float lightness) {
        hsv[2] = lightness;
        changed();
    }

    public void setColorAlpha(float alpha) {
        colorAlpha = alpha;
        changed();
    }

    private void link(SliderBar slider) {
        slider.picker = this;
        slider.setColor(getSelectedColor());
    }

    private void changed() {
        invalidate();
        if (selectionListener != null) {
            selectionListener.onPicked(getSelectedColor());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (renderer != null) {
            renderer.draw(this, canvas);
        }
    }

    /**
     * Unlike the library's wheel, whose touch handler always returns true, this one returns false
     * when no dot has been drawn, and every kind of touch event picks the nearest dot and tells
     * selectionListener at once.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] nearest = null;
        float best = Float.MAX_VALUE;
        for (float[] dot : pending) {
            float dx = dot[0] - event.getX();
            float dy = dot[1] - event.getY();
            if (dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                nearest = dot;
            }
        }
        if (nearest == null) {
            return false;
        }
        hsv[0] = nearest[2];
        hsv[1] = nearest[3];
        changed();
        return true;
    }
}
