/*
 * A zero-width span that draws nothing and only reserves vertical space in a line. getSize raises
 * the line's ascent and top by the fixed height plus the font's line spacing and sets descent and
 * bottom to zero.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.util.QMUIDeviceHelper;

public class FixedHeightSpan extends ReplacementSpan {

  /**
   * Extra height, in the same pixel units as the font metrics.
   */
  private int height;

  public FixedHeightSpan(int height) {
    this.height = height;

  }

  // This is a placeholder span.
  // Character width is therefore 0.
  @Override
  public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
      Paint.FontMetricsInt fm) {
    // Metrics stay unchanged on Meizu devices or when no metrics object is passed.
    if (fm != null && !QMUIDeviceHelper.isMeizu()) {
      int workPaint = paint.getFontMetricsInt(fm);
      // getFontMetricsInt fills fm and returns the line spacing; with height 30 and spacing 20,
      // ascent and top become -50.
      int need = -height - workPaint;
      // Update line metrics.
      fm.descent = 0;
      fm.bottom = 0;
      fm.ascent = need;
      fm.top = need;
    }
    return 0;
  }

  @Override
  public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top,
      int y, int bottom, @NonNull Paint paint) {
    // Draws nothing.
  }
}
