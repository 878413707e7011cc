/*
 * Accumulates (x, y) pairs into two single-variable accumulators plus a running sum of products of
 * deltas from the means. Covariance, correlation and a fitted line are all derived from these
 * three pieces. add and addAll both update x first, then the shared sum, then y, so the sum update
 * sees the new x mean and the old y mean. A NaN or infinite value in either coordinate turns the
 * sum into NaN, and it stays NaN for every later addition.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.math.PairedStats;
import com.google.common.math.Stats;
import com.google.common.primitives.Doubles;

@Beta
@GwtIncompatible
public final class PairedStatsAccumulator {

    private final StatsAccumulator xAccumulator;
    private final StatsAccumulator yAccumulator;
    /**
     * Running sum of (x - mean x)(y - mean y) over every pair added so far.
     */
    private double sumOfProducts = 0;

    public PairedStatsAccumulator() {
        this.xAccumulator = new StatsAccumulator();
        this.yAccumulator = new StatsAccumulator();
    }

    private static double clampToUnit(double v) {
        return Doubles.constrainToRange(v, -1.0, 1.0);
    }

    public void add(double x, double y) {
        xAccumulator.add(x);
        if (Doubles.isFinite(x) && Doubles.isFinite(y)) {
            // With one sample both deltas are zero, so nothing is added. For (0,0) then (2,2), the
            // second call gives (2 - 1) * (2 - 0) = 2, which equals the exact sum (-1)(-1) +
            // (1)(1).
            if (xAccumulator.count() > 1) {
                sumOfProducts += (x - xAccumulator.mean()) * (y - yAccumulator.mean());
            }
        } else {
            sumOfProducts = Double.NaN;
        }
        yAccumulator.add(y);
    }

    public Stats xStats() {
        return xAccumulator.snapshot();
    }

    public final LinearTransformation toLinearTransformation() {
        Preconditions2.checkState(count() > 1);
        if (Double.isNaN(sumOfProducts)) {
            return LinearTransformation.forNaN();
        }
        double xSumOfSquaresOfDeltas = xAccumulator.sumOfSquaresOfDeltas();
        // If both x and y vary, the slope is the sum of products over the x sum of squares.
        // Constant y gives a horizontal line. Constant x gives a vertical line, and the check
        // requires y to vary, so all-identical points are rejected.
        if (xSumOfSquaresOfDeltas > 0.0) {
            if (yAccumulator.sumOfSquaresOfDeltas() > 0.0) {
                return LinearTransformation.mapping(xAccumulator.mean(), yAccumulator.mean())
                        .withSlope(sumOfProducts / xSumOfSquaresOfDeltas);
            } else {
                return LinearTransformation.horizontal(yAccumulator.mean());
            }
        } else {
            Preconditions2.checkState(yAccumulator.sumOfSquaresOfDeltas() > 0.0);
            return LinearTransformation.vertical(xAccumulator.mean());
        }
    }

    public Stats yStats() {
        return yAccumulator.snapshot();
    }

    public PairedStats snapshot() {
        return new PairedStats(xAccumulator.snapshot(), yAccumulator.snapshot(), sumOfProducts);
    }

    public long count() {
        return xAccumulator.count();
    }

    public void addAll(PairedStats values) {
        if (values.count() == 0) {
            return;
        }
        xAccumulator.addAll(values.xStats());
        // y is updated last, so an empty y means nothing has been merged yet and the incoming sum
        // is taken whole.
        if (yAccumulator.count() == 0) {
            sumOfProducts = values.sumOfProductsOfDeltas();
        } else {
            // Adds the incoming sum plus a correction for the gap between the two means, weighted
            // by the incoming count. By this point the x mean already includes the merged values,
            // but the y mean does not.
            sumOfProducts += values.sumOfProductsOfDeltas() + (values.xStats().mean() - xAccumulator.mean()) * (values.yStats().mean() - yAccumulator.mean()) * values.count();
        }
        yAccumulator.addAll(values.yStats());
    }

    public final double correlation() {
        Preconditions2.checkState(count() > 1);
        if (Double.isNaN(sumOfProducts)) {
            return Double.NaN;
        }
        double xSumOfSquaresOfDeltas = xAccumulator.sumOfSquaresOfDeltas();
        double ySumOfSquaresOfDeltas = yAccumulator.sumOfSquaresOfDeltas();
        Preconditions2.checkState(xSumOfSquaresOfDeltas > 0.0);
        Preconditions2.checkState(ySumOfSquaresOfDeltas > 0.0);
        // Floors the product at Double.MIN_VALUE so the square root never produces a zero divisor
        // when the product underflows.
        double productOfSumsOfSquaresOfDeltas = positiveOrMinValue(xSumOfSquaresOfDeltas * ySumOfSquaresOfDeltas);
        // Rounding can push the ratio slightly past plus or minus 1, so it is clamped back into
        // range.
        return clampToUnit(sumOfProducts / Math.sqrt(productOfSumsOfSquaresOfDeltas));
    }

    public double covariance() {
        Preconditions2.checkState(count() != 0);
        // Population covariance divides by n. sampleCovariance divides by n - 1 and so needs at
        // least two pairs.
        return sumOfProducts / count();
    }

    public final double sampleCovariance() {
        Preconditions2.checkState(count() > 1);
        return sumOfProducts / (count() - 1);
    }

    private double positiveOrMinValue(double d) {
        return d > 0.0 ? d : Double.MIN_VALUE;
    }

}
