package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.IOException;

/**
 * A callback that receives lines one at a time. {@link #processLine} is called for each line, and
 * {@link #getResult()} returns the result of processing them.
 */
@Beta
@GwtIncompatible
public interface LineProcessor<T> {

  /**
   * Called once for each line.
   *
   * @param line the line that was read
   */
  @CanIgnoreReturnValue
  boolean processLine(String line) throws IOException;

  /** Return the result of processing all the lines. */
  T getResult();
}
