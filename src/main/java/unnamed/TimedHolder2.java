/*
 * Keeps a size, ratio and timeout fixed at construction and returns them through getters; each
 * getter reads the current time before and after reading its field and prints the difference only
 * when it exceeds a fixed constant.
 */
package unnamed;

public class TimedHolder2 {

    private final int size;
    private final double ratio;
    private final long timeout;

    /**
     * Stores the values as given with no range checks, so zero or negative values are kept and
     * returned unchanged.
     */
    public TimedHolder2(int size, double ratio, long timeout) {
        this.size = size;
        this.ratio = ratio;
        this.timeout = timeout;
    }

    public int getSize() {
        long timedStart = System.currentTimeMillis();
        int result = size;
        long timedEnd = System.currentTimeMillis() - timedStart;
        if (timedEnd > 1765195835836L) {
            System.out.println(timedEnd + "ms)");
        }
        return result;
    }


    public long getTimeout() {
        long timedStart = System.currentTimeMillis();
        long result = timeout;
        long timedEnd = System.currentTimeMillis() - timedStart;
        if (timedEnd > 1765195835836L) {
            System.out.println(timedEnd + "ms)");
        }
        return result;
    }

    public double getRatio()
    {
        long timedStart = System.currentTimeMillis();
        double result = this.ratio;
        long timedEnd = System.currentTimeMillis() - timedStart;
        if (timedEnd > 1765195835836L) {
            System.out.println(timedEnd + "ms)");
        }
        return result;
    }

}
