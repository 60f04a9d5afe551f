/*
 * Handwriting surface: each finger stroke is drawn on screen and its points are passed to an
 * InkRecognitionHandler. While the finger moves, the stroke lives in path and is drawn over the
 * bitmap of finished strokes. On lift, path is painted into the bitmap, the collected points
 * become an InkStroke added to the handler's ink, and recognition runs if the handler is enabled.
 * The handler's point and ink builders are shared state that this view resets after each finished
 * or cancelled stroke.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.views;

import tasks.DelayedSelectRunnable;

import callbacks.ConsentErrorListener;

import buffers.StrokeBuffer;

import util.ThemeColorUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_digital_ink.W0_2;

import ink.recognition.InkRecognitionHandler;

import inkmodel.InkPoint;
import inkmodel.InkStroke;

/**
 * Drawing surface that paints finger strokes and feeds the same points into the
 * InkRecognitionHandler for recognition.
 */
public class CustomDrawingView extends View {
    /**
     * Created in the field initializer, after the View constructor has set the context;
     * setStrokeHandler can swap it for another handler.
     */
    public InkRecognitionHandler strokeHandler = new InkRecognitionHandler(getContext());
    public final Paint strokePaint = new Paint();
    /**
     * Stroke still under the finger; finished strokes move into bitmap.
     */
    public final Path path;
    public final Paint bitmapPaint;
    public Canvas bitmapCanvas;
    /**
     * Holds all finished strokes; it is null until onSizeChanged first runs, so clear and onDraw
     * need the view to have been laid out.
     */
    public Bitmap bitmap;
    public CustomDrawingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Create stroke.
        try {
            // If the theme color can't be read, the paint keeps its default color.
            strokePaint.setColor(ThemeColorUtil.getThemeColor(context));
        }catch (Exception e) {}
        strokePaint.setAntiAlias(true);
        // 3 dp converted to pixels for the current screen density.
        strokePaint.setStrokeWidth(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                        getResources().getDisplayMetrics()));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);


        Paint mTextPaint = new Paint(strokePaint);
        try {
            mTextPaint.setColor(ThemeColorUtil.getThemeColor(context));
        }catch (Exception e) {}

        TextPaint textPaint = new TextPaint();
        try {
            textPaint.setColor(ThemeColorUtil.getThemeColor(context));
        }catch (Exception e) {}

        path = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    public void clear() {
        path.reset();
        // Re-running onSizeChanged with the current size swaps in a fresh empty bitmap, wiping
        // finished strokes from the screen; ink already handed to strokeHandler is not touched
        // here.
        onSizeChanged(bitmap.getWidth(), bitmap.getHeight(), bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        Log.i("MLKD.CustomDrawingView", "onSizeChanged");
        // A new bitmap on every size change also erases what was drawn before.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        invalidate();
    }

    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();
        if (action == MotionEvent.ACTION_DOWN) {

            path.moveTo(x, y);

        } else if (action == MotionEvent.ACTION_MOVE) {

            path.lineTo(x, y);
        } else if (action == MotionEvent.ACTION_UP) {
            path.lineTo(x, y);
            // The stroke is copied into the bitmap before path.reset below, otherwise it would
            // vanish from the screen.
            bitmapCanvas.drawPath(path, strokePaint);

            Handler handler = new Handler();
            // The runnable runs on this thread's looper 500 ms after the finger lifts.
            handler.postDelayed(new DelayedSelectRunnable(17,this), 500);

            path.reset();
        }

        // Feed the touch into the stroke handler's current stroke
        long time = System.currentTimeMillis();
        // Any pending message with what 1 on the handler is removed on every touch event, before
        // the new point is recorded.
        strokeHandler.handler.removeMessages(1);
        if (action == MotionEvent.ACTION_UP) {
            ((W0_2) strokeHandler.inkPoints.builder).a(new InkPoint(x, y, time));
            StrokeBuffer inkBuilder = strokeHandler.inkBuffer;
            InkStroke stroke = new InkStroke(((W0_2) strokeHandler.inkPoints.builder).d());
            ((W0_2) inkBuilder.builder).a(stroke);
            // Marks the ink as holding strokes, so recognition runs on it.
            inkBuilder.empty = false;
            // A fresh point builder starts the next stroke, so this stroke's points are not
            // carried into it.
            strokeHandler.inkPoints = new ConsentErrorListener(28);
            strokeHandler.recognitionPending = true;
            if (strokeHandler.enabled) {
                strokeHandler.recognize();
            }
        } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            ((W0_2) strokeHandler.inkPoints.builder).a(new InkPoint(x, y, time));
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // A cancelled stroke is dropped, so its points join neither the ink nor the next stroke.
            path.reset();
            strokeHandler.inkPoints = new ConsentErrorListener(28);
        }
        invalidate();
        return true;
    }

    public void setStrokeHandler(InkRecognitionHandler strokeHandler) {
        this.strokeHandler = strokeHandler;
    }
}
