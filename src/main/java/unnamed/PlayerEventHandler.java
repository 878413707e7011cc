/*
 * Deprecated callback interface for player state changes and playback capability checks. Every
 * method returns a boolean, and its meaning is left to the implementations.
 */
package unnamed;

import com.google.android.exoplayer2.Player;

@Deprecated
public interface PlayerEventHandler {

    /**
     * Receives a general player event together with the sink it is passed along to. The methods
     * below cover specific events and control queries.
     */
    boolean onPlayerEvent(Player player, PlayerEventSink playerEventSink);

    boolean isPlayerReady(Player player);

    boolean isEnabled();

    boolean isAvailable();

    boolean onShuffleModeChanged(Player player, boolean shuffleModeEnabled);

    boolean onPlayWhenReadyChanged(Player player, boolean playWhenReady);

    boolean onLoadingChanged(Player player, boolean isLoading);

    boolean onSeekProcessed(Player player, int currentWindowIndex, long currentPlaybackPosition);

    boolean canSeekBack(Player player);

    boolean onRepeatModeChanged(Player player, int repeatMode);

    boolean canSkipNext(Player player);

    boolean canSkipPrevious(Player player);

    boolean canStop(Player player);

}
