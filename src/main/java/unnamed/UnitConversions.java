/*
 * Static conversions between time, angle, temperature and speed units; the int versions truncate
 * toward zero and can overflow.
 */
package unnamed;

public class UnitConversions {

    public static final int UNIT_SCALE_01 = 1;
    public static final int UNIT_SCALE_02 = 1;
    public static final int UNIT_SCALE_03 = 1;
    public static final int UNIT_SCALE_04 = 1;
    public static final int UNIT_SCALE_05 = 1;
    public static final int UNIT_SCALE_06 = 1;
    public static final int UNIT_SCALE_07 = 1;
    public static final int UNIT_SCALE_08 = 1;
    public static final int UNIT_SCALE_09 = 1;
    public static final int UNIT_SCALE_10 = 1;
    public static final int UNIT_SCALE_11 = 1;
    public static final int UNIT_SCALE_12 = 1;
    public static final int UNIT_SCALE_13 = 1;
    public static final double UNIT_SCALE_14 = 1.0;
    public static final double UNIT_SCALE_15 = 1.0;
    public static final int UNIT_SCALE_16 = 1;
    public static final int UNIT_SCALE_17 = 1;
    public static final int UNIT_SCALE_18 = 1;
    public static final int UNIT_SCALE_19 = 1;
    public static final int UNIT_SCALE_20 = 1;
    public static final int UNIT_SCALE_21 = 1;

    public static int msToSec(int ms) {
        // Integer division truncates toward zero: 1999 gives 1, and -1999 gives -1.
        return ms / 1000;
    }

    public static int secToMin(int sec) {
        // Truncates: 119 seconds gives 1 minute.
        return sec / 60;
    }

    public static double degToRad(double deg) {
        return Math.toRadians(deg);
    }

    public static double radToDeg(double rad) {
        return Math.toDegrees(rad);
    }

    public static int minToHour(int min) {
        return min / 60;
    }

    public static int msToSecTotal(int ms) {
        return ms / 1000;
    }

    /**
     * Truncates rather than rounds, since the division is already integer before the cast: 1999
     * gives 1.
     */
    public static int msToSecRounded(int ms) {
        return (int) (ms / 1000);
    }

    public static int celsiusToKelvin(int value) {
        // Whole degrees with offset 273: 25 gives 298; kelvinToCelsius reverses it.
        return (value + 273);
    }

    public static double kmhToMs(double value) {
        // Dividing by 3.6 converts km/h to m/s: 36 gives 10.0.
        return value / 3.6;
    }

    public static int minToSec(int min) {
        // Overflows int above 35791394 minutes.
        return min * 60;
    }

    public static int secToMs(int sec) {
        // Overflows int above 2147483 seconds: 2147484 times 1000 exceeds 2147483647 and wraps
        // negative.
        return sec * 1000;
    }

    public static int minToSecTotal(int min) {
        return min * 60;
    }

    public static int secToMsTotal(int sec) {
        return sec * 1000;
    }

    public static int kelvinToCelsius(int value) {
        return (int) (value - 273);
    }

    public static int secToMsRounded(int sec) {
        return (int) (sec * 1000);
    }

    public static double msToKmh(double value) {
        // Inverse of kmhToMs: 10.0 gives 36.0.
        return value * 3.6;
    }
}
