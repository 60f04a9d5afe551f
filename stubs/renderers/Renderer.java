/*
 * Stand-in for the colour-picker library's wheel renderer (not served here): draws the wheel as
 * rings of dots (hue around, saturation outward, at the picker's lightness and alpha), records
 * each dot in the picker's pending list for touch lookup, and marks the selected colour.
 */
package renderers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import colorpicker.ColorPickerView;

public final class Renderer {
    public final int kind;

    public Renderer(int kind) {
        this.kind = kind;
    }

    public void draw(ColorPickerView view, Canvas canvas) {
        view.pending.clear();
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        int rings = Math.max(2, view.density);
        float step = Math.min(cx, cy) / rings;
        int alpha = Math.round(view.colorAlpha * 255);
        float[] hsv = {0f, 0f, view.hsv[2]};
        for (int i = 0; i < rings; i++) {
            float share = (float) i / (rings - 1);
            // Kind 2 grows the dots toward the rim; kind 1 keeps them even.
            float dot = step / 2 * view.radiusScale * (kind == 2 ? 0.5f + 0.5f * share : 0.8f);
            int count = i == 0 ? 1 : Math.max(1, Math.round((float) (2 * Math.PI * i * view.sweepScale)));
            for (int j = 0; j < count; j++) {
                double angle = 2 * Math.PI * j / count;
                float x = cx + step * i * (float) Math.cos(angle);
                float y = cy - step * i * (float) Math.sin(angle);
                hsv[0] = (float) Math.toDegrees(angle);
                hsv[1] = share;
                if (view.showBorder) {
                    canvas.drawCircle(x, y, dot + 1, view.borderPaint);
                }
                view.fillPaint.setColor(Color.HSVToColor(alpha, hsv));
                canvas.drawCircle(x, y, dot, view.fillPaint);
                view.pending.add(new float[]{x, y, hsv[0], hsv[1]});
            }
        }
        double selected = Math.toRadians(view.hsv[0]);
        float distance = view.hsv[1] * step * (rings - 1);
        view.markerPaint.setStyle(Paint.Style.STROKE);
        view.markerPaint.setStrokeWidth(step / 6);
        view.markerPaint.setColor(view.hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(cx + distance * (float) Math.cos(selected), cy - distance * (float) Math.sin(selected),
                step / 2, view.markerPaint);
    }
}
