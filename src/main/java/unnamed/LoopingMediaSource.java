/*
 * Plays a child media source's timeline over and over: loopCount times, or without end when
 * loopCount is Integer.MAX_VALUE. The child is wrapped in a MaskingMediaSource and prepared as
 * this composite's only child, and every timeline it reports is wrapped again. Finite looping uses
 * LoopingTimeline, which chains loopCount copies; createPeriod strips the copy index from period
 * ids and keeps two maps to translate them back and clean up on release. Endless looping uses
 * InfiniteLoopTimeline, which forwards to the child but wraps window navigation around.
 */
package unnamed;

import static com.google.android.exoplayer2.util.Assertions.checkArgument;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.AbstractConcatenatedTimeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.CompositeMediaSource;
import com.google.android.exoplayer2.source.ForwardingTimeline;
import com.google.android.exoplayer2.source.MaskingMediaSource;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public final class LoopingMediaSource extends CompositeMediaSource<Void> {

  /**
   * The wrapper lets getInitialTimeline read a timeline before the child is prepared.
   */
  private final MaskingMediaSource childSource;
  /**
   * Always at least 1; Integer.MAX_VALUE selects endless looping.
   */
  private final int loopCount;
  /**
   * Maps the child's period id back to the looped id; it is filled only when looping is finite.
   */
  private final Map<MediaSource.MediaPeriodId, MediaPeriodId> childIdToPeriodId;
  /**
   * Lets releasePeriod find and remove a period's entry in childIdToPeriodId.
   */
  private final Map<MediaPeriod, MediaPeriodId> periodToChildId;

  @Override
  public boolean isSingleWindow() {
    // A looped timeline holds a copy of the child's windows for each loop, so it is never reported
    // as a single window.
    return false;
  }

  public LoopingMediaSource(MediaSource childSource) {
    this(childSource, Integer.MAX_VALUE);
  }

  public LoopingMediaSource(MediaSource childSource, int loopCount) {
    // A loopCount of 0 or less throws IllegalArgumentException.
    checkArgument(loopCount > 0);
    this.childSource = new MaskingMediaSource(childSource, false);
    this.loopCount = loopCount;
    childIdToPeriodId = new HashMap<>();
    periodToChildId = new HashMap<>();
  }

  @Override
  public MediaItem getMediaItem() {
    return childSource.getMediaItem();
  }

  @Override
  public @Nullable Timeline getInitialTimeline() {
    return loopCount != Integer.MAX_VALUE
        ? new LoopingTimeline(childSource.getTimeline(), loopCount)
        : new InfiniteLoopTimeline(childSource.getTimeline());
  }

  @Override
  public void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
    super.prepareSourceInternal(mediaTransferListener);
    // A null id is enough because there is only one child; its timeline updates arrive in
    // onChildSourceInfoRefreshed.
    prepareChildSource(/* id= */ null, childSource);
  }

  @Override
  public void onChildSourceInfoRefreshed(
      @Nullable Void id, MediaSource mediaSource, Timeline newTimeline) {
    // Every child update is wrapped again with the same loop mode.
    refreshSourceInfo(
        loopCount != Integer.MAX_VALUE
            ? new LoopingTimeline(newTimeline, loopCount)
            : new InfiniteLoopTimeline(newTimeline));
  }

  @Override
  public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long
      startPositionUs) {
    // The endless timeline forwards the child's period uids unchanged, so the id passes straight
    // through.
    if (loopCount == Integer.MAX_VALUE) {
      return childSource.createPeriod(id, allocator, startPositionUs);
    }
    // A concatenated uid pairs the copy index with the child's own period uid; only the child part
    // is passed down.
    Object childPeriodUid = AbstractConcatenatedTimeline.getChildPeriodUidFromConcatenatedUid(id.periodUid);
    MediaPeriodId childMediaPeriodId = id.copyWithPeriodUid(childPeriodUid);
    childIdToPeriodId.put(childMediaPeriodId, id);
    MediaPeriod mediaPeriod = childSource.createPeriod(childMediaPeriodId, allocator, startPositionUs);
    periodToChildId.put(mediaPeriod, childMediaPeriodId);
    return mediaPeriod;
  }

  @Override
  public void releasePeriod(MediaPeriod mediaPeriod) {
    childSource.releasePeriod(mediaPeriod);
    // This is null for periods created in endless mode, so the inner remove is skipped for them.
    MediaPeriodId childMediaPeriodId = periodToChildId.remove(mediaPeriod);
    if (childMediaPeriodId != null) {
      childIdToPeriodId.remove(childMediaPeriodId);
    }
  }

  @Override
  public @Nullable MediaPeriodId getMediaPeriodIdForChildMediaPeriodId(@Nullable Void id,
      MediaPeriodId mediaPeriodId) {
    // Returns null in finite mode for a child id that createPeriod did not record.
    return loopCount != Integer.MAX_VALUE ? childIdToPeriodId.get(mediaPeriodId) : mediaPeriodId;
  }

  public static final class LoopingTimeline extends AbstractConcatenatedTimeline {

    private final Timeline childTimeline;
    private final int childPeriodCount;
    private final int childWindowCount;
    private final int loopCount;

    public LoopingTimeline(Timeline childTimeline, int loopCount) {
      // The unshuffled order over loopCount children keeps the copies in sequence even in shuffle
      // mode.
      super(/* isRepeatOneAvailable= */ false, new ShuffleOrder.UnshuffledShuffleOrder(loopCount));
      this.childTimeline = childTimeline;
      childPeriodCount = childTimeline.getPeriodCount();
      childWindowCount = childTimeline.getWindowCount();
      this.loopCount = loopCount;
      // Guards childPeriodCount * loopCount against int overflow; for example, with 3 child
      // periods loopCount may be at most 715827882.
      if (childPeriodCount > 0) {
        checkArgument(
            loopCount <= Integer.MAX_VALUE / childPeriodCount,
            "LoopingMediaSource contains too many periods");
      }
    }

    @Override
    public int getChildIndexByPeriodIndex(int periodIndex) {
      // With 3 child periods, period 7 falls in copy 2, which is the third loop.
      return periodIndex / childPeriodCount;
    }

    @Override
    public int getChildIndexByWindowIndex(int windowIndex) {
      return windowIndex / childWindowCount;
    }

    @Override
    public int getChildIndexByChildUid(Object childUid) {
      // Child uids are the Integer copy indices from getChildUidByChildIndex; any other type gives
      // -1.
      return !(childUid instanceof Integer) ? -1 : (int) childUid;
    }

    @Override
    public Timeline getTimelineByChildIndex(int childIndex) {
      // Every copy shares the same child timeline.
      return childTimeline;
    }

    @Override
    public int getFirstPeriodIndexByChildIndex(int childIndex) {
      // With 3 child periods, copy 2 starts at period 6.
      return childIndex * childPeriodCount;
    }

    @Override
    public int getFirstWindowIndexByChildIndex(int childIndex) {
      return childIndex * childWindowCount;
    }

    @Override
    public Object getChildUidByChildIndex(int childIndex) {
      return childIndex;
    }

    @Override
    public int getWindowCount() {
      return childWindowCount * loopCount;
    }

    @Override
    public int getPeriodCount() {
      return childPeriodCount * loopCount;
    }
  }

  public static final class InfiniteLoopTimeline extends ForwardingTimeline {

    public InfiniteLoopTimeline(Timeline timeline) {
      super(timeline);
    }

    @Override
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      // When the child reports no next window (-1), navigation wraps to the first window, so
      // playback never reaches an end.
      int childNextWindowIndex =
          timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
      return childNextWindowIndex == -1 ? getFirstWindowIndex(shuffleModeEnabled)
          : childNextWindowIndex;
    }

    @Override
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
      // Likewise, stepping back from the first window wraps to the last one.
      int childPreviousWindowIndex =
          timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
      return childPreviousWindowIndex == -1 ? getLastWindowIndex(
          shuffleModeEnabled)
          : childPreviousWindowIndex;
    }
  }
}
