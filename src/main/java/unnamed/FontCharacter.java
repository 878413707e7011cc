/*
 * Holds one font glyph as values fixed in the constructor: its shape groups, character, width,
 * size, family and style. hashCode delegates to the static hashOf, so a caller with only a
 * character, style and family can compute the key an instance would have.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.List;
import com.airbnb.lottie.model.content.ShapeGroup;

/**
 * Model object representing a "character" in a font.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontCharacter {
  private final List<ShapeGroup> shapes;
  private final char character;
  private final double width;
  private final double size;
  private final String fontFamily;
  private final String style;

  public FontCharacter(
      List<ShapeGroup> shapes,
      char character,
      double width,
      double size,
      String fontFamily,
      String style) {
    this.shapes = shapes;
    this.character = character;
    this.width = width;
    this.size = size;
    this.fontFamily = fontFamily;
    this.style = style;
  }

  /**
   * Starts from the char code, then folds in the style and the family with factor 31. For 'A', the
   * first step gives 31*65 plus the style hash. Overflow wraps silently, and a null style or
   * family throws NullPointerException.
   */
  public static int hashOf(char c, String style, String fontFamily) {
    int result = c;
    result = 31 * result + style.hashCode();
    result = 31 * result + fontFamily.hashCode();
    return result;
  }

  public List<ShapeGroup> getShapes() {
    return shapes;
  }

  @Override public int hashCode() {
    return hashOf(character, style, fontFamily);
  }

  public String getFontFamily() {
    return fontFamily;
  }

  public double getWidth() {
    return width;
  }

  public double getSize() {
    return size;
  }

}
