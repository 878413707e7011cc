package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Calculates weighted percentiles from a stream of sample values and weights.
 */
public class WeightedPercentileTracker {

    private static final Comparator<WeightedPercentileTracker.Sample> INDEX_COMPARATOR = (a, b) -> a.index - b.index;
    private static final Comparator<WeightedPercentileTracker.Sample> VALUE_COMPARATOR = (a, b) -> Float.compare(a.value, b.value);
    private static final int SORT_ORDER_NONE = -1;
    private static final int SORT_ORDER_BY_VALUE = 0;
    private static final int MAX_RECYCLED_SAMPLES = 5;
    private static final int SORT_ORDER_BY_INDEX = 1;
    private final WeightedPercentileTracker.Sample[] recycledSamples;
    private final int maxWeight;
    private final ArrayList<WeightedPercentileTracker.Sample> samples;

    /** Internal state. */
    private int nextIndex;
    private int totalWeight;
    private int recycledCount;
    private int currentSortOrder;

    /** {@code maxWeight} specifies the tracker's memory in terms of total sample weight. */
    public WeightedPercentileTracker(int maxWeight) {
        this.maxWeight = maxWeight;
        recycledSamples = new WeightedPercentileTracker.Sample[MAX_RECYCLED_SAMPLES];
        samples = new ArrayList<>();
        currentSortOrder = SORT_ORDER_NONE;
    }

    private void sortByValue() {
        if (currentSortOrder != SORT_ORDER_BY_VALUE) {
            Collections.sort(samples, VALUE_COMPARATOR);
            currentSortOrder = SORT_ORDER_BY_VALUE;
        }
    }

    private void sortByIndex() {
        if (currentSortOrder != SORT_ORDER_BY_INDEX) {
            Collections.sort(samples, INDEX_COMPARATOR);
            currentSortOrder = SORT_ORDER_BY_INDEX;

        }
    }

    /**
     * Adds a new weighted sample, discarding the oldest samples while the total weight exceeds
     * {@code maxWeight}.
     *
     * @param weight Sample weight.
     * @param value  Sample value.
     */
    public void addSample(int weight, float value) {
        sortByIndex();
        WeightedPercentileTracker.Sample newSample = recycledCount > 0 ? recycledSamples[--recycledCount] : new Sample();
        newSample.index = nextIndex++;
        newSample.weight = weight;
        newSample.value = value;

        samples.add(newSample);
        totalWeight += weight;

        while (totalWeight > maxWeight) {
            int excessWeight = totalWeight - maxWeight;
            Sample toRemove = samples.get(0);
            if (toRemove.weight <= excessWeight) {
                totalWeight -= toRemove.weight;
                samples.remove(0);
                if (recycledCount < MAX_RECYCLED_SAMPLES) {
                    recycledSamples[recycledCount++] = toRemove;
                }
            } else {
                toRemove.weight -= excessWeight;
                totalWeight -= excessWeight;
            }
        }
    }

    /** Clears all samples added to the tracker. */
    public void reset() {
        samples.clear();
        currentSortOrder = SORT_ORDER_NONE;
        nextIndex = 0;
        totalWeight = 0;
    }

    /**
     * Returns a given percentile value from the current list of samples.
     *
     * @param percentile The requested percentile in the range [0, 1].
     */
    public float getPercentile(float percentile) {
        sortByValue();
        float targetWeight = percentile * totalWeight;
        int accumulatedWeight = 0;
        for (int i = 0; i < samples.size(); i++) {
            Sample currentSample = samples.get(i);
            accumulatedWeight += currentSample.weight;
            if (accumulatedWeight >= targetWeight) {
                return currentSample.value;
            }
        }
        return samples.isEmpty() ? Float.NaN : samples.get(samples.size() - 1).value;
    }

    public static class Sample {

        /**
         * Unique and strictly increasing sample index.
         */
        public int index;

        /**
         * Sample weight.
         */
        public int weight;

        /** Sample value. */
        public float value;

        private Sample() {}

    }

}
