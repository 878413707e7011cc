package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The close button's ring: an arc that fills as its animator runs (the splash countdown). */
public class CircleProgressView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private ValueAnimator animator;

    public CircleProgressView2(Context context) {
        this(context, null);
    }

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProcessColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProcessWidth(float width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    /** The animator that drives {@link #updateProcess}; it is cancelled when the view goes away. */
    public void setAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    /** Part of the ring drawn, 0..1. */
    public void updateProcess(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rect, -90, 360 * progress, false, paint);
    }
}
