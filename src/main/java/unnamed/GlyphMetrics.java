/*
 * Declares per-character and per-text widths, whitespace and support checks, index lookup, a
 * drawable for text, and a maximum length.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface GlyphMetrics {
    int getCharWidth(int c);

    int getRangeWidth(int start, int end);

    boolean isWhitespace(char c);

    Drawable getDrawable(CharSequence text);

    int getCharIndex(char c);

    int measureText(CharSequence charSequence);

    boolean isSupported(int c);

    int getMaxLength();
}
