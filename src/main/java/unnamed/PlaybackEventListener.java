/*
 * Extends BaseEventListener and PlayerEventListener with callbacks for seeking, preparation,
 * progress, pausing, stopping and state changes. Some receive a MediaItemHolder and others a
 * ContextDatabase; positions and durations are ints, and several callbacks also report buffered
 * percentage.
 */
package unnamed;

public interface PlaybackEventListener extends BaseEventListener, PlayerEventListener {
    void onSeekStarted(MediaItemHolder item, int fromPosition, int toPosition);

    void onSeekCompleted(MediaItemHolder item, int position, int bufferedPosition);

    void onPrepared(ContextDatabase database, int position, int duration);

    void onProgress(ContextDatabase database, boolean isPlaying, float playbackSpeed, int position, int duration, int bufferedPercentage);

    void onPlaybackChanged(MediaItemHolder item, boolean isPlaying);

    void onPaused(ContextDatabase context, boolean isPlaying);

    void onStopped(ContextDatabase context, int duration, int bufferedPercentage);

    void onPlayerStateChanged(MediaItemHolder item, boolean isPlaying, float playbackSpeed, int position, int duration, int bufferedPercentage);
}
