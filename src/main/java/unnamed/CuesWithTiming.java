package unnamed;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.util.Assertions;

public final class CuesWithTiming implements Subtitle {

  private final Cue[] cues;
  private final long[] cueTimesUs;

  /**
   * @param cues An array of cues.
   * @param cueTimesUs The start time of cue[i] is cueTimesUs[i].
   */
  public CuesWithTiming(Cue[] cues, long[] cueTimesUs) {
    this.cues = cues;
    this.cueTimesUs = cueTimesUs;
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < cueTimesUs.length);
    return cueTimesUs[index];
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    int index =
        Util.binarySearchCeil(
            cueTimesUs, /* value= */ timeUs, /* inclusive= */ false, /* stayInBounds= */ false);
    // -1 when no cue starts after timeUs.
    return index < cueTimesUs.length ? index : -1;
  }

  @Override
  public int getEventTimeCount() {
    return cueTimesUs.length;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    int index =
        Util.binarySearchFloor(
            cueTimesUs, /* value= */ timeUs, /* inclusive= */ true, /* stayInBounds= */ false);
    if (index == -1 || cues[index] == Cue.EMPTY) {
      // timeUs is earlier than the start of the first cue, or we have an empty cue.
      return Collections.emptyList();
    }

    return Collections.singletonList(cues[index]);
  }
}
