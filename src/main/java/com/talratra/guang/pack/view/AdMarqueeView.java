/*
 * Draws a gradient stroke rectangle around the view and makes it run by moving the gradient a
 * little every frame while the view is shown. A growing offset drives both the gradient's shift
 * and, when several colour sets are given, which set is drawn.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The running-light border of the native ad templates: a gradient stroke around the view that
 * moves while the view is shown. Style 3 alternates between two colour sets.
 */
public class AdMarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private int style;
    private int[] colors = {0xFFFFCC00, 0xFFFF6600};
    private int[][] multiColors;
    private float offset;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp converted to pixels, so it is 8 px on a density of 2.0.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public int getAdMarqueeViewStyle() {
        return style;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        // onDraw prefers a non-empty multiColors over colors, so it is cleared here for the single
        // set to take effect.
        this.multiColors = null;
        invalidate();
    }

    public void setMultiColors(int[]... colors) {
        this.multiColors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // The set switches each time the offset passes another full width. For example, with w =
        // 300 and two sets, an offset of 650 gives 650 / 300 = 2, and 2 % 2 = 0, so the first set
        // is used. An offset from 300 to 599 picks the second set.
        int[] c = multiColors != null && multiColors.length > 0
                ? multiColors[(int) (offset / w) % multiColors.length] : colors;
        LinearGradient gradient = new LinearGradient(0, 0, w, h, c, null, Shader.TileMode.MIRROR);
        // The shift stays within 0..w. MIRROR tiling fills the part uncovered by the shift with
        // the reflected gradient.
        matrix.setTranslate(offset % w, 0);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        // A stroke is centred on its path, so insetting by half its width keeps the whole stroke
        // inside the view.
        float half = paint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, w - half, h - half, paint);
        if (isShown()) {
            // The offset advances by a sixtieth of the width per frame, one full width in 60
            // frames. Once the view is not shown, no further frame is scheduled until something
            // invalidates it again.
            offset += w / 60f;
            postInvalidateOnAnimation();
        }
    }
}
