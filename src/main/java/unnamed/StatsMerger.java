package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.BinaryOperator;

/**
 * Merges the second {@link StatsAccumulator} into the first one and returns the first.
 */
public final class StatsMerger implements BinaryOperator {

  public static final StatsMerger INSTANCE = new StatsMerger();


  @Override
  public final Object apply(final Object t, final Object u){
    StatsAccumulator accumulator = (StatsAccumulator) t;
    accumulator.addAll((StatsAccumulator) u);
    return accumulator;
  }
}
