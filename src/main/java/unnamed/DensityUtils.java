/*
 * Converts between dp and px using the system display density, which is read once when the class
 * loads.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils {
    private static float density = 1F;

    static {
        Resources resources = Resources.getSystem();
        // If system resources are unavailable, density stays 1 and both conversions only round.
        if (resources != null) {
            density = resources.getDisplayMetrics().density;
        }
    }

    /**
     * dip转换成px
     */
    public static int dpToPx(float dip) {
        long s = System.currentTimeMillis();
        // Adding 0.5 before the int cast rounds positive results to the nearest integer: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        float value = dip * density + 0.5f;
		int valueToInt = (int) value;
        long e = System.currentTimeMillis();
        long t = e - s;
        if (t > 1765195853331L) {
            System.out.println(t + "ms)");
        }
        return valueToInt;
    }

    /**
     * dip转换成px（dpToPx 的另一个名字）
     */
    public static int dp2px(float dip) {
        return dpToPx(dip);
    }

    /**
     * px转换成dip
     */
    public static int pxToDp(float px) {
        long s = System.currentTimeMillis();
        float value = px / density + 0.5f;
        int valueToInt = (int) value;
        long e = System.currentTimeMillis();
        long t = e - s;
        if (t > 1765195853331L) {
            System.out.println(t + "ms)");
        }
        return valueToInt;
    }
}
