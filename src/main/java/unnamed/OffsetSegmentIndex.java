/*
 * Adapts a ChunkIndex's parallel arrays into a SegmentIndex where segment numbers are array
 * positions. Numbering starts at 0 and the count equals the chunk count, whatever the period
 * duration or current time. The stored offset is added to a time before its segment is looked up
 * and is subtracted from each segment duration, while start times are read unchanged.
 */
package unnamed;

/**
 * 带时间偏移量的分段索引，基于{@link ChunkIndex}按偏移量换算分段时间。
 */
public final class OffsetSegmentIndex implements SegmentIndex {

    private final ChunkIndex chunkIndex;
    private final long timeOffsetUs;

    /**
     * @param chunkIndex 分段索引
     * @param timeOffsetUs 时间偏移量（微秒）
     */
    public OffsetSegmentIndex(ChunkIndex chunkIndex, long timeOffsetUs) {
        this.chunkIndex = chunkIndex;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public long getSegmentTimeUs(long segmentNum, long periodDurationUs) {
        // The segment number is cast to int and used directly as the array index, so any value
        // outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
        return chunkIndex.timesUs[(int) segmentNum];
    }

    @Override
    public long getFirstSegmentNum(long periodDurationUs) {
        return 0;
    }

    @Override
    public long getSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
        return chunkIndex.length;
    }

    @Override
    public long getAvailabilityTimeOffsetUs() {
        return 0;
    }

    @Override
    public long getSegmentDurationUs(long segmentNum) {
        return chunkIndex.durationsUs[(int) segmentNum] - timeOffsetUs;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long getSegmentNum(long timeUs, long periodDurationUs) {
        return chunkIndex.getChunkIndex(timeUs + timeOffsetUs);
    }

    @Override
    public RangedUri getSegmentUrl(long segmentNum) {
        // Each URL has a null reference string and holds only that chunk's byte offset and size.
        return new RangedUri(null,
                chunkIndex.offsets[(int) segmentNum],
                chunkIndex.sizes[(int) segmentNum]);
    }

    @Override
    public long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
        return 0;
    }

    @Override
    public long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs) {
        // Returns the fixed value Long.MIN_VALUE + 1, whatever the arguments.
        return -9223372036854775807L;
    }
}
