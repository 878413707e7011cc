/*
 * Abstract drawable base that keeps one fill Paint for subclasses to draw with. Color, alpha and
 * color filter calls all change that Paint, so they affect every later draw.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class ColorPlaceholderDrawable extends Drawable {
    public Paint paint;

    public ColorPlaceholderDrawable() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        // Default fill color, used until setColor is called.
        this.paint.setColor(-5592406);
    }

    /**
     * Paint.setColor also replaces the alpha, so this undoes an earlier setAlpha.
     */
    public void setColor(int color) {
        this.paint.setColor(color);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, which declares that the drawable may have transparent
        // pixels.
        return -3;
    }
}
