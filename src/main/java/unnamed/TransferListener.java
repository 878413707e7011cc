package unnamed;

/**
 * Listener for a transfer's progress, errors and completion.
 */
public interface TransferListener {
    void onFailure(Exception exception);

    /**
     * Takes a count of bytes; per-segment figures go through onSegmentProgress.
     */
    void onProgress(long downloadedBytes);

    void onSegmentProgress(DownloadSegment downloadSegment, long segmentSize, long totalSegments);

    void onError(Exception exception);

    /**
     * @return whether the transfer should be retried after the given error.
     */
    boolean shouldRetry(Exception exception);

    void onComplete();
}
