/*
 * Static pass-throughs to BufferedImage pixel access and Dimension fields.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

public class ImageUtils2 {
    /**
     * Throwing here makes even reflective construction fail; the class has only static methods.
     */
    private ImageUtils2() {
        throw new Error("Do not instantiate");
    }

    /**
     * As with BufferedImage.getRGB, pixel (x, y) of the rectangle goes to index offset + (y -
     * rectAreaY) * scanSize + (x - rectAreaX).
     */
    public static int[] getRGB(BufferedImage inputImage, int rectAreaX, int rectAreaY, int w, int h, int[] pixels, int offset, int scanSize) {
        return inputImage.getRGB(rectAreaX, rectAreaY, w, h, pixels, offset, scanSize);
    }

    public static void setRGB(BufferedImage outputImage, int rectAreaX, int rectAreaY, int w, int h, int[] pixels, int offset, int scanSize) {
        outputImage.setRGB(rectAreaX, rectAreaY, w, h, pixels, offset, scanSize);
    }

    public static int getWidth(Dimension originSize) {
        return originSize.width;
    }

    public static int getHeight(Dimension originSize) {
        return originSize.height;
    }
}
