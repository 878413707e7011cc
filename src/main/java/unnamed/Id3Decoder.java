/*
 * Reads every ID3 tag that sits back to back at the current input position, decodes only the first
 * into Metadata, and advances the input past all of them. Each header is peeked into a shared
 * 10-byte buffer. The loop stops at end of input or at the first non-ID3 header. The peek position
 * is then reset and the summed tag lengths are skipped. Returns null when no tag is found.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.EOFException;
import java.io.IOException;

/** Decodes ID3 tags. */
public final class Id3Decoder {

  private final ParsableByteArray headerBuffer = new ParsableByteArray(10);

  @Nullable
  public Metadata decode(
      ExtractorInput input, @Nullable com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate id3FramePredicate)
      throws IOException {
    @Nullable Metadata metadata = null;
    int totalBytesSkipped = 0;
    while (true) {
      try {
        input.peekFully(headerBuffer.getData(), /* offset= */ 0, 10);
      } catch (EOFException e) {
        // The input isn't long enough for there to be another tag.
        break;
      }
      headerBuffer.setPosition(0);
      int id = headerBuffer.readUnsignedInt24();
      // "ID3" as a 24-bit value.
      if (id != 4801587) {
        break;
      }

      headerBuffer.skipBytes(3); // Could read majorVersion, minorVersion, flags
      int framesLength = headerBuffer.readSynchSafeInt();
      // The 10-byte header plus its frames; for example, tags with 100 and 50 frame bytes skip 110
      // + 60 = 170 bytes in total.
      int tagLength = 10 + framesLength;

      if (metadata == null) {
        byte[] id3Data = new byte[tagLength];
        System.arraycopy(headerBuffer.getData(), 0, id3Data, 0, 10);

        input.peekFully(id3Data, 10, framesLength);
        metadata = new com.google.android.exoplayer2.metadata.id3.Id3Decoder(id3FramePredicate).decode(id3Data, tagLength);

      } else {
        input.advancePeekPosition(framesLength);
      }

      totalBytesSkipped += tagLength;
    }

    input.resetPeekPosition();
    input.skipFully(totalBytesSkipped);
    return metadata;
  }
}
