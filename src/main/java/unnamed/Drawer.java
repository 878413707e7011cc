/*
 * Interface with two operations: accept a bounding Rect, and draw a Bitmap onto a Canvas with a
 * Paint.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Drawer接口
 */
public interface Drawer {
    void setBounds(Rect rect);

    void draw(Canvas canvas, Paint paint, Bitmap bitmap);
}
