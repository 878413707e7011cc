/*
 * Wraps the DensityUtils conversions in a wall-clock measurement, prints the elapsed milliseconds
 * when they exceed a fixed constant, and returns the converted value unchanged.
 */
package unnamed;

public class TimedConverter {
    public static int convertTimed(float sp) {
        long startTime = System.currentTimeMillis();

        int px = DensityUtils.dpToPx(sp);

        long endTime = System.currentTimeMillis();
        // The result is based on currentTimeMillis, so it can be negative if the clock is set back
        // between the reads.
        long executionTime = endTime - startTime;

        if (executionTime > 1765195835899L) {
            System.out.println(executionTime + "ms)");
        }

        return px;
    }

    public static int convertTimedAlt(float sp) {
        long startTime = System.currentTimeMillis();

        // Same timing wrapper, but it calls pxToDp instead of dpToPx.
        int px = DensityUtils.pxToDp(sp);

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;

        if (executionTime > 1765195835899L) {
            System.out.println(executionTime + "ms)");
        }

        return px;
    }
}
