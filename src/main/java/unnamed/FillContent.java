/*
 * Fills the union of collected path contents with an animated color and opacity. computeDiff must
 * run first to collect the PathContent entries; onTransform and draw each rebuild one shared Path
 * from them under the given matrix, either to report padded bounds or to paint. Color, opacity and
 * an optional color filter animation all notify this object, which invalidates the drawable. A
 * fill without color or opacity registers nothing and draws nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for setting colors that fill the path during a fill drawable operation.
 */
public class FillContent
    implements CanvasRenderer,
    BaseKeyframeAnimation.AnimationListener,
    KeyPathElement {

  private final Path path = new Path();
  private final Paint fillPaint = new ModePaint(Paint.ANTI_ALIAS_FLAG);
  private final BaseLayer layer;
  private final String name;
  /**
   * Filled only by computeDiff, which appends entries without checking for duplicates.
   */
  private final List<PathContent> contents = new ArrayList<>();
  private final boolean hidden;
  /**
   * Null together with opacityAnimation when the fill lacks a color or opacity; the COLOR and
   * OPACITY callbacks are then ignored.
   */
  private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
  private final LottieDrawable lottieDrawable;

  @Nullable
  private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public FillContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeFill fill) {
    this.layer = layer;
    name = fill.getName();
    hidden = fill.isHidden();
    this.lottieDrawable = lottieDrawable;
    if (fill.getColor() == null || fill.getOpacity() == null) {
      colorAnimation = null;
      opacityAnimation = null;
      return;
    }

    // Reached only when both values are present, so a fill missing either one keeps the path's
    // default fill type.
    path.setFillType(fill.getFillType());

    colorAnimation = fill.getColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = fill.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);
  }

  @Override
  public void onTransform(RectF bounds, Matrix parentMatrix, boolean forceBuild) {
    // Reset first so that paths from earlier calls do not pile up; the fill type set in the
    // constructor survives a reset.
    path.reset();
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(bounds, false);

    // Pad the computed bounds by one pixel on every side.
    float width = 1;
    // For example, path bounds of 10,20 to 50,60 become 9,19 to 51,61.
    bounds.set(bounds.left - width, bounds.top - width, bounds.right + width, bounds.bottom + width);
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    if (property == LottieProperty.COLOR && colorAnimation != null) {
      colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.OPACITY && opacityAnimation != null) {
      opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      // A null callback drops the filter animation and clears the filter on the paint.
      if (callback == null) {
        if (colorFilterAnimation != null) {
          // Undoes the registration made when the filter animation was created below.
          layer.removeAnimation(colorFilterAnimation);
        }
        colorFilterAnimation = null;
        fillPaint.setColorFilter(null);
      } else if (colorFilterAnimation != null) {
        colorFilterAnimation.setValueCallback((LottieValueCallback<ColorFilter>) callback);
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Returning before beginSection keeps the trace sections paired.
    if (hidden || colorAnimation == null || opacityAnimation == null) {
      return;
    }
    LottieTrace.beginSection("FillContent#draw");

    fillPaint.setColor(((ColorKeyframeAnimation) colorAnimation).getIntValue());
    // Opacity is on a 0 to 100 scale: a parentAlpha of 128 with an opacity of 50 gives
    // 128/255*0.5*255 = 64.
    int alpha = (int)
        ((parentAlpha / 255f * opacityAnimation.getValue() / 100f) * 255);
    // The clamp stops values outside 0 to 255 from reaching the paint.
    fillPaint.setAlpha(MathUtils.clamp(alpha, 0, 255));
    if (colorFilterAnimation != null) {
      // Once set, the filter stays on the paint until a null COLOR_FILTER callback clears it.
      fillPaint.setColorFilter(colorFilterAnimation.getValue());
    }

    path.reset();

    for (int i = 0; i < contents.size(); i++) {
      path.addPath(contents.get(i).getPath(), parentMatrix);
    }

    canvas.drawPath(path, fillPaint);

    LottieTrace.endSection("FillContent#draw");
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void computeDiff(List<TreeNode> diffParent, List<TreeNode> oldContentsFromBelow) {
    for (int i = 0; i < oldContentsFromBelow.size(); i++) {
      TreeNode curr = oldContentsFromBelow.get(i);
      // Only PathContent entries are kept; other nodes are skipped.
      if (curr instanceof PathContent) {
        contents.add((PathContent) curr);
      }
    }
  }
}
