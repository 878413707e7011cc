/*
 * Implements ExtractorInput by passing every call unchanged to the wrapped input, so a subclass
 * can override single methods and keep the rest. It holds no state of its own: read, peek and skip
 * positions and retry behaviour all live in the wrapped input, and each return value or exception
 * comes straight from it.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.IOException;

public class ForwardingExtractorInput implements ExtractorInput {

  /**
   * The wrapped input; all position, peek and end-of-input state lives there.
   */
  private final ExtractorInput input;

  public ForwardingExtractorInput(ExtractorInput input) {
    this.input = input;
  }

  // Delegating methods.

  @Override
  public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    // Both allowEndOfInput and the false-or-exception outcome at end of input are left to the
    // wrapped input.
    return input.peekFully(target, offset, length, allowEndOfInput);
  }

  @Override
  public void resetPeekPosition() {
    input.resetPeekPosition();
  }

  @Override
  public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    return input.readFully(target, offset, length, allowEndOfInput);
  }

  @Override
  public long getPeekPosition() {
    return input.getPeekPosition();
  }

  @Override
  public void advancePeekPosition(int length) throws IOException {
    input.advancePeekPosition(length);
  }

  @Override
  public long getLength() {
    return input.getLength();
  }

  @Override
  public long getPosition() {
    return input.getPosition();
  }

  @Override
  public void peekFully(byte[] target, int offset, int length) throws IOException {
    input.peekFully(target, offset, length);
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    return input.read(buffer, offset, length);
  }

  @Override
  public void readFully(byte[] target, int offset, int length) throws IOException {
    input.readFully(target, offset, length);
  }

  @Override
  public void skipFully(int length) throws IOException {
    input.skipFully(length);
  }

  @Override
  public boolean skipFully(int length, boolean allowEndOfInput) throws IOException {
    return input.skipFully(length, allowEndOfInput);
  }

  @Override
  public int skip(int length) throws IOException {
    return input.skip(length);
  }

  @Override
  public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
    return input.advancePeekPosition(length, allowEndOfInput);
  }

  /**
   * Passing e through keeps its declared type E, so callers can catch it as that type and need no
   * wider throws clause.
   */
  @Override
  public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
    input.setRetryPosition(position, e);
  }

  @Override
  public int peek(byte[] target, int offset, int length) throws IOException {
    // The returned count, which may be below length, comes straight from the wrapped input.
    return input.peek(target, offset, length);
  }
}
