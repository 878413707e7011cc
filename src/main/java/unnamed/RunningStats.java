/*
 * Tracks count, mean, min, max and squared deviations one value at a time without storing the
 * values.
 */
package unnamed;

public class RunningStats {
    private int count = 0;
    private double mean = 0.0D;
    private double min = 0.0D;
    private double max = 0.0D;
    private double sumSquaredDev = 0.0D;

    public void addValue(double value) {
        this.count++;
        this.min = this.count == 1?value:Math.min(this.min, value);
        this.max = this.count == 1?value:Math.max(this.max, value);
        double oldMean = this.mean;
        double delta = value - oldMean;
        this.mean = oldMean + delta / (double)this.count;
        // Welford update, adding delta squared times (n-1)/n. Example: add 2 then 4; on the second
        // step delta is 2, the mean becomes 3, and the sum grows by 4*1/2 = 2, so the variance is
        // 2/(2-1) = 2.
        this.sumSquaredDev += delta * delta * (double)(this.count - 1) / (double)this.count;
    }

    public double getStandardDeviation() {
        return Math.sqrt(this.getVariance());
    }

    public int getCount() {
        return this.count;
    }

    public double getMean() {
        return this.count < 1?(0.0D/0.0):this.mean;
    }

    public double getVariance() {
        // Sample variance with n-1; fewer than two values give NaN, and so does the standard
        // deviation.
        return this.count < 2?(0.0D/0.0):this.sumSquaredDev / (double)(this.count - 1);
    }

    public double getMax() {
        return this.count < 1?(0.0D/0.0):this.max;
    }

    public double getMin() {
        return this.count < 1?(0.0D/0.0):this.min;
    }
}
