package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * Wraps a {@link MediaPeriod} and clips its {@link SampleStream}s to restrict the provided range of
 * buffered samples.
 */
public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriod.Callback {

  /** The wrapped {@link MediaPeriod}. */
  public final MediaPeriod mediaPeriod;

  private @Nullable MediaPeriod.Callback callback;
  private ClippingMediaPeriod.ClippingSampleStream[] sampleStreams;
  private long pendingInitialDiscontinuityPositionUs;
  public long startUs;
  public long endUs;

  /**
   * Creates a new clipping media period that provides a clipped view of the specified {@code
   * mediaPeriod}'s sample streams.
   *
   * @param mediaPeriod The media period to clip.
   * @param enableInitialDiscontinuity Whether the initial discontinuity should be enabled.
   * @param startUs The start position in microseconds.
   * @param endUs The end position in microseconds, or {@link C#TIME_END_OF_SOURCE} if the end is
   *     not clipped.
   */
  public ClippingMediaPeriod(
      MediaPeriod mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs) {
    this.mediaPeriod = mediaPeriod;
    sampleStreams = new ClippingMediaPeriod.ClippingSampleStream[0];
    // TIME_UNSET here means no initial discontinuity is pending; otherwise the discontinuity
    // reported first is startUs.
    pendingInitialDiscontinuityPositionUs = enableInitialDiscontinuity ? startUs : C.TIME_UNSET;
    this.startUs = startUs;
    this.endUs = endUs;
  }

  /** Returns whether any sample stream has an unaligned selection. */
  private static boolean hasUnalignedSelection(
      long startUs, ExoTrackSelection[] selections) {
    // A selection starting at zero never counts as unaligned, so the formats are only examined
    // when the start is clipped.
    if (startUs != 0) {
      for (ExoTrackSelection selection : selections) {
        if (selection != null) {
          Format format = selection.getSelectedFormat();
          if (!MimeTypes.allSamplesAreSyncSamples(format.sampleMimeType, format.codecs)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Keeps an adjusted seek inside the clipped range. The before-tolerance is bounded by the
   * distance back to startUs and the after-tolerance by the distance to endUs. For example,
   * startUs 1,000,000, positionUs 1,500,000 and a before-tolerance of 2,000,000 give 500,000.
   */
  private SeekParameters clipSeekParameters(long positionUs, SeekParameters seekParameters) {
    long toleranceBeforeUs =
        Util.constrainValue(seekParameters.toleranceBeforeUs, 0, positionUs - startUs);
    long toleranceAfterUs =
        Util.constrainValue(
            seekParameters.toleranceAfterUs,
            0,
            endUs == C.TIME_END_OF_SOURCE ? Long.MAX_VALUE : endUs - positionUs);
    // The caller's instance is returned when neither tolerance changed, so no new object is
    // created.
    if (toleranceBeforeUs == seekParameters.toleranceBeforeUs
        && toleranceAfterUs == seekParameters.toleranceAfterUs) {
      return seekParameters;
    } else {
      return new SeekParameters(toleranceBeforeUs, toleranceAfterUs);
    }
  }

  // MediaPeriod implementation

  @Override
  public boolean isLoading() {
    return mediaPeriod.isLoading();
  }

  @Override
  public long readDiscontinuity() {
    if (isPendingInitialDiscontinuity()) {
      long initialDiscontinuityUs = pendingInitialDiscontinuityPositionUs;
      // Clearing the pending value before the nested call makes that call take the child path
      // below; without it the method would recurse forever.
      pendingInitialDiscontinuityPositionUs = C.TIME_UNSET;
      // Always read an additional discontinuity from the child in case it overrides the initial
      // positionless discontinuity.
      long childDiscontinuityUs = readDiscontinuity();
      return childDiscontinuityUs != C.TIME_UNSET ? childDiscontinuityUs : initialDiscontinuityUs;
    }
    long discontinuityUs = mediaPeriod.readDiscontinuity();
    if (discontinuityUs == C.TIME_UNSET) {
      return C.TIME_UNSET;
    }
    // Any discontinuity from the child must lie within [startUs, endUs], with no upper bound when
    // the end is not clipped.
    Assertions.checkArgument(discontinuityUs >= startUs);
    Assertions.checkArgument(endUs == C.TIME_END_OF_SOURCE || discontinuityUs <= endUs);
    return discontinuityUs;
  }

  @Override
  public long getBufferedPositionUs() {
    long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
    // Buffering at or past endUs is reported as end of source, so the clipped period counts as
    // fully buffered.
    return bufferedPositionUs == C.TIME_END_OF_SOURCE
            || (endUs != C.TIME_END_OF_SOURCE && bufferedPositionUs >= endUs)
        ? C.TIME_END_OF_SOURCE
        : bufferedPositionUs;
  }



  /** Returns whether an initial discontinuity is still pending. */
  public boolean isPendingInitialDiscontinuity() {
    return pendingInitialDiscontinuityPositionUs != C.TIME_UNSET;
  }

  // MediaPeriod.Callback implementation.

  @Override
  public void onPrepared(MediaPeriod mediaPeriod) {
    Assertions.checkNotNull(callback).onPrepared(this);
  }

  @Override
  public void onContinueLoadingRequested(MediaPeriod source) {
    Assertions.checkNotNull(callback).onContinueLoadingRequested(this);
  }

  @Override
  public void maybeThrowPrepareError() throws IOException {
    mediaPeriod.maybeThrowPrepareError();
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return mediaPeriod.getTrackGroups();
  }

  @Override
  public long selectTracks(
      @Nullable ExoTrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // The cast assumes that incoming streams are null or wrappers returned earlier by this period;
    // each one is unwrapped to its child before delegating.
    sampleStreams = new ClippingMediaPeriod.ClippingSampleStream[streams.length];
    SampleStream[] internalSampleStreams = new SampleStream[streams.length];
    for (int i = 0; i < streams.length; i++) {
      sampleStreams[i] = (ClippingMediaPeriod.ClippingSampleStream) streams[i];
      internalSampleStreams[i] = sampleStreams[i] != null ? sampleStreams[i].childStream : null;
    }

    long enablePositionUs =
        mediaPeriod.selectTracks(
            selections, mayRetainStreamFlags, internalSampleStreams, streamResetFlags, positionUs);

    // The initial discontinuity survives only for a first selection at startUs with an unaligned
    // format, and then it moves to the child's enable position. In every other case it is dropped.
    pendingInitialDiscontinuityPositionUs =
        isPendingInitialDiscontinuity() && positionUs == startUs
                && hasUnalignedSelection(startUs, selections)
            ? enablePositionUs
            : C.TIME_UNSET;

    // We accept the enabled position only if it's unchanged, or if it lies within the clipped
    // region.
    boolean enablePositionAccepted =
        enablePositionUs == positionUs
            || (enablePositionUs >= startUs
                && (endUs == C.TIME_END_OF_SOURCE || enablePositionUs <= endUs));
    Assertions.checkArgument(enablePositionAccepted);

    // A wrapper is reused while its child is unchanged, so its end-of-stream state carries over. A
    // new child gets a fresh wrapper, and a dropped child leaves null.
    for (int i = 0; i < streams.length; i++) {
      if (internalSampleStreams[i] == null) {
        sampleStreams[i] = null;
      } else if (sampleStreams[i] == null
          || sampleStreams[i].childStream != internalSampleStreams[i]) {
        sampleStreams[i] = new ClippingMediaPeriod.ClippingSampleStream(internalSampleStreams[i]);
      }
      streams[i] = sampleStreams[i];
    }
    return enablePositionUs;
  }

  @Override
  public void discardBuffer(long positionUs, boolean toKeyframe) {
    mediaPeriod.discardBuffer(positionUs, toKeyframe);
  }

  @Override
  public long seekToUs(long positionUs) {
    // A seek cancels any pending initial discontinuity and re-arms every stream, so reading can
    // resume after seeking back before endUs.
    pendingInitialDiscontinuityPositionUs = C.TIME_UNSET;
    for (ClippingMediaPeriod.ClippingSampleStream sampleStream : sampleStreams) {
      if (sampleStream != null) {
        sampleStream.clearEndOfStreamSent();
      }
    }
    long seekUs = mediaPeriod.seekToUs(positionUs);
    // We accept the seek if it's unchanged, or if it lies within the clipped region.
    boolean seekAccepted =
        seekUs == positionUs
            || (seekUs >= startUs
                && (endUs == C.TIME_END_OF_SOURCE || seekUs <= endUs));
    Assertions.checkArgument(seekAccepted);
    return seekUs;
  }

  @Override
  public void prepare(MediaPeriod.Callback callback, long positionUs) {
    this.callback = callback;
    mediaPeriod.prepare(this, positionUs);
  }

  @Override
  public boolean continueLoading(long positionUs) {
    return mediaPeriod.continueLoading(positionUs);
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
    // startUs is returned exactly so that seek parameters never move a seek to the start off the
    // clip boundary.
    if (positionUs == startUs) {
      // Never adjust seeks to the start.
      return startUs;
    }
    seekParameters = clipSeekParameters(positionUs, seekParameters);
    return mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
  }

  @Override
  public long getNextLoadPositionUs() {
    long nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();
    // Same mapping as getBufferedPositionUs: loading at or past endUs is reported as end of
    // source.
    return (nextLoadPositionUs == C.TIME_END_OF_SOURCE
            || (endUs != C.TIME_END_OF_SOURCE && nextLoadPositionUs >= endUs))
        ? C.TIME_END_OF_SOURCE
        : nextLoadPositionUs;
  }

  /**
   * Only the bounds change here. The pending discontinuity and the streams keep their state, and
   * the new bounds apply to later reads and position queries.
   */
  public void updateClipping(long startUs, long endUs) {
    this.startUs = startUs;
    this.endUs = endUs;
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    mediaPeriod.reevaluateBuffer(positionUs);
  }

  // Internal classes.

  public final class ClippingSampleStream implements SampleStream {

    public final SampleStream childStream;

    /**
     * Once set, every read returns end of stream without touching the child, until seekToUs clears
     * it.
     */
    private boolean endOfStreamSent;

    public ClippingSampleStream(SampleStream childStream) {
      this.childStream = childStream;
    }

    public void clearEndOfStreamSent() {
      endOfStreamSent = false;
    }

    @Override
    public boolean isReady() {
      // While the initial discontinuity is unread, streams report not ready, read nothing and skip
      // nothing, so no sample goes out before the discontinuity.
      return !isPendingInitialDiscontinuity() && childStream.isReady();
    }

    @Override
    public void maybeThrowError() throws IOException {
      childStream.maybeThrowError();
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
      if (isPendingInitialDiscontinuity()) {
        return C.RESULT_NOTHING_READ;
      }
      if (endOfStreamSent) {
        buffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
        return C.RESULT_BUFFER_READ;
      }
      int result = childStream.readData(formatHolder, buffer, readFlags);
      if (result == C.RESULT_FORMAT_READ) {
        Format format = Assertions.checkNotNull(formatHolder.format);
        int encoderDelay = format.encoderDelay;
        int encoderPadding = format.encoderPadding;
        if (encoderDelay != 0 || encoderPadding != 0) {
          // Drop the encoder delay when the start is clipped and the padding when the end is
          // clipped.
          int delayToSet = (startUs != 0) ? 0 : encoderDelay;
          int paddingToSet = (endUs != C.TIME_END_OF_SOURCE) ? 0 : encoderPadding;
          formatHolder.format =
              format
                  .buildUpon()
                  .setEncoderDelay(delayToSet)
                  .setEncoderPadding(paddingToSet)
                  .build();
        }
        return C.RESULT_FORMAT_READ;
      }

      // The outer endUs is read once, so a concurrent updateClipping cannot change it between the
      // checks below.
      long endUs = ClippingMediaPeriod.this.endUs;
      // End of stream is signalled for a sample at or past endUs, or when nothing was read and
      // buffering has reached the end of the source. A buffer waiting for keys is excluded, so a DRM
      // wait is not taken for the end.
      if (endUs != C.TIME_END_OF_SOURCE
          && ((result == C.RESULT_BUFFER_READ && buffer.timeUs >= endUs)
              || (result == C.RESULT_NOTHING_READ
                  && getBufferedPositionUs() == C.TIME_END_OF_SOURCE
                  && !buffer.waitingForKeys))) {
        // Sample data past the clipped end is discarded and only the end-of-stream flag is
        // delivered.
        buffer.clear();
        buffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
        endOfStreamSent = true;
        return C.RESULT_BUFFER_READ;
      }
      return result;
    }

    @Override
    public int skipData(long positionUs) {
      if (isPendingInitialDiscontinuity()) {
        return C.RESULT_NOTHING_READ;
      }
      return childStream.skipData(positionUs);
    }
  }
}
