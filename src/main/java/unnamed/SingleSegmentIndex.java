/*
 * Segment index for exactly one segment: every segment number maps to the same ranged URI,
 * starting at time zero and spanning the whole period. Time and clock arguments are ignored;
 * numbering starts at 0, the count is always 1 and the index reports itself as explicit.
 */
package unnamed;

public final class SingleSegmentIndex implements RangedSegmentIndex {
    private final RangedUri uri;

    public SingleSegmentIndex(RangedUri uri) {
        this.uri = uri;
    }

    @Override
    public RangedUri getSegmentUrl(long segmentNum) {
        return this.uri;
    }

    @Override
    public long getTimeUs(long segmentNum, long periodDurationUs) {
        // The segment number is ignored, so a 10,000,000 µs period yields 10,000,000 for any
        // segment.
        return periodDurationUs;
    }

    @Override
    public long getFirstSegmentNum(long periodDurationUs) {
        return 0L;
    }

    @Override
    public long getSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
        return 1L;
    }

    @Override
    public long getSegmentTimeUs(long segmentNum) {
        return 0L;
    }

    @Override
    public long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
        return 0L;
    }

    @Override
    public long getStartTimeUs() {
        return 0L;
    }

    @Override
    public long getLastSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
        return -9223372036854775807L;
    }

    @Override
    public long getSegmentNum(long timeUs, long periodDurationUs) {
        return 0L;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }
}
