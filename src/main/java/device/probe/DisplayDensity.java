package device.probe;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Returns the display density in dpi as text, or the last value read when the
 * lookup fails.
 */
public final class DisplayDensity {

    private static int densityDpi;

    public static String getDensityText(final Context context) {
        try {
            if (context != null) {
                new DisplayMetrics();
                densityDpi = context.getResources().getDisplayMetrics().densityDpi;
            }
        } catch (final Throwable t) {
            // Lookup failed - keep the last read density.
        }
        return "" + densityDpi;
    }

}
