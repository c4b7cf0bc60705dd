package com.adefruandta.spinningwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the spinning wheel library, which no registry here serves: a small working wheel
 * written from this app's calls. It draws its items as slices under a pointer at the top, turns
 * when asked and reports the item that the pointer stops on.
 */
public class SpinningWheelView extends View {

    public interface OnRotationListener<T> {
        void onRotation();

        void onStopRotation(T item);
    }

    private static final int[] COLORS = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFF8E24AA};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    private String[] items = new String[0];
    private float angle;
    private OnRotationListener<String> listener;

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    public void setItems(int arrayRes) {
        items = getResources().getStringArray(arrayRes);
        invalidate();
    }

    public void setOnRotationListener(OnRotationListener<String> listener) {
        this.listener = listener;
    }

    /**
     * Turns a step every interval ms for duration ms, each step smaller than the last, from
     * maxAngle down, then reports the item under the pointer.
     */
    public void rotate(final float maxAngle, long duration, final long interval) {
        final long steps = Math.max(1, duration / interval);
        if (listener != null) {
            listener.onRotation();
        }
        postDelayed(new Runnable() {
            long step = 0;

            @Override
            public void run() {
                angle = (angle + maxAngle * (steps - step) / steps) % 360;
                invalidate();
                if (++step < steps) {
                    postDelayed(this, interval);
                } else if (listener != null) {
                    listener.onStopRotation(items[(int) ((360 - angle) % 360 / (360f / items.length))]);
                }
            }
        }, interval);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        float sweep = 360f / items.length;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        for (int i = 0; i < items.length; i++) {
            // Slice i starts at the top when the wheel's angle is 0; angles run clockwise.
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, angle - 90 + i * sweep, sweep, true, paint);
            paint.setColor(Color.WHITE);
            canvas.save();
            canvas.rotate(angle + (i + 0.5f) * sweep, cx, cy);
            canvas.drawText(items[i], cx, cy - r * 0.7f, paint);
            canvas.restore();
        }
        pointer.reset();
        pointer.moveTo(cx - r / 12, cy - r);
        pointer.lineTo(cx + r / 12, cy - r);
        pointer.lineTo(cx, cy - r * 5 / 6);
        pointer.close();
        paint.setColor(Color.BLACK);
        canvas.drawPath(pointer, paint);
    }
}
