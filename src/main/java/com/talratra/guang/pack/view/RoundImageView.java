/*
 * Clips the image to a path before the image view draws, so anything outside the path is not
 * painted. The path is a circle when autoCircle is set, and otherwise a rectangle with per-corner
 * radii.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view clipped to a circle or to rounded corners. */
public class RoundImageView extends AppCompatImageView {
    private boolean autoCircle;
    /**
     * Holds eight values, an x and a y radius per corner, in Path's order: top-left, top-right,
     * bottom-right, bottom-left. While they are all zero the clip is a plain rectangle.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public void setAutoCircle(boolean autoCircle) {
        this.autoCircle = autoCircle;
        invalidate();
    }

    public void setCusCorner(int radius) {
        setCusCorner(radius, radius, radius, radius);
    }

    public void setCusCorner(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        // Reorders the arguments into Path's clockwise order. For example, setCusCorner(1, 2, 3,
        // 4) yields radii {1,1,2,2,4,4,3,3}.
        float[] r = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = r[i];
            radii[2 * i + 1] = r[i];
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so that size changes are picked up.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (autoCircle) {
            // For a 200×100 view the circle is centred at (100, 50) with radius 50, the smaller
            // half-side.
            path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
