/*
 * Holds a gradient as two parallel arrays, where index i pairs a stop position with its color. The
 * interpolate method overwrites this instance's arrays in place with a blend of two other
 * gradients of equal color count. That lets one gradient object be reused as the output across
 * animation frames.
 */
package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;

public class ColorGradient {

    /**
     * Stop positions, indexed in step with colors; interpolate writes into this array, so it must
     * be at least as long as the source gradients' color arrays.
     */
    private final float[] positions;
    private final int[] colors;

    /**
     * Stores both array references as given, with no copy or length check, so callers share the
     * arrays with this object.
     */
    public ColorGradient(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Returns the live array, so changes made through it alter this gradient and are overwritten
     * by the next interpolate.
     */
    public int[] getColors() {
        return colors;
    }

    public int getColorCount() {
        return colors.length;
    }

    public float[] getPositions() {
        return positions;
    }

    /**
     * Sets this gradient to an interpolation between two gradients
     * @param factor the interpolation factor
     */
    public void interpolate(ColorGradient g1, ColorGradient g2, float factor) {
        // Only the color lengths are compared; positions of g1 and g2 are read at the same
        // indices, and this gradient's arrays are written there, so any shorter array throws
        // ArrayIndexOutOfBoundsException.
        if (g1.colors.length != g2.colors.length) {
            throw new IllegalArgumentException(
                "Cannot interpolate between gradients. Lengths vary (" + g1.colors.length + " vs "
                    + g2.colors.length + ")");
        }
        for (int i = 0; i < g1.colors.length; i++) {
            // Linear blend, where factor 0 yields g1's value and 1 yields g2's; for example, 0.2
            // and 0.6 at factor 0.5 give 0.4.
            this.positions[i] = MiscUtils.lerp(g1.positions[i], g2.positions[i], factor);
            this.colors[i] = GammaEvaluator.evaluate(factor, g1.colors[i],
                g2.colors[i]);
        }
    }

}
