/*
 * Tree nodes that paint onto a Canvas under a parent matrix and alpha, and react to transforms.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasRenderer extends TreeNode {
    void draw(Canvas canvas, Matrix parentMatrix, int alpha);
    void onTransform(RectF visibleRect, Matrix matrix, boolean isSelfOp);
}
