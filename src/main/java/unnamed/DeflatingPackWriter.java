/*
 * Buffers small binary elements in memory and emits them to a byte-counting wrapper around the
 * given stream, either as framed records or by direct flushes. startRecord reserves a 4-byte
 * header, write* calls append the payload, and endRecord fills in the header and sends the record,
 * deflating everything after the header for type 103. size() and the padding math read the
 * wrapper's count, so they see only bytes already emitted, never bytes still buffered. Calls must
 * pair startRecord with endRecord, since endRecord resets the position, record type and mark.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.eclipse.jgit.lib.ObjectId;

/**
 * 缓冲写入的小元素（varint、可变长度字符串、对象id、压缩数据）。
 *
 * <p>
 * 如果 alignToBlock 为 true，padToBlock 会添加填充，使输出长度为块大小的倍数。
 */
public class DeflatingPackWriter extends OutputStream {
    private final boolean alignToBlock;
    /**
     * Compressed output also passes through this counter, because the deflater stream is built on
     * top of it, so size() reports the compressed length.
     */
    private final CountingOutputStream out;

    /**
     * Starts at blockSize bytes but can grow past it through ensureCapacity, so its length is not
     * a limit on record size.
     */
    private byte[] buffer;
    private int blockSize;
    private final byte[] varintBuffer = new byte[10]; //10 bytes needed for 64 bit varint
    /**
     * Both the next write offset and the count of pending bytes; every write advances it and every
     * flush resets it to 0.
     */
    private int position;
    /**
     * Built on the first type-103 record and reused for later ones, until flushAndRelease ends it.
     */
    private Deflater deflater;
    private DeflaterOutputStream deflaterStream;
    private long paddingWritten;  // padding bytes written by padToBlock

    /**
     * @param out          自己的输出流
     * @param blockSize    块大小
     * @param alignToBlock 是否用 padToBlock 填充到块边界
     */
    public DeflatingPackWriter(OutputStream out, int blockSize, boolean alignToBlock) {
        this.blockSize = blockSize;
        this.buffer = new byte[blockSize];
        this.alignToBlock = alignToBlock;
        this.out = new CountingOutputStream(out);
    }

    /**
     * Grows to the larger of the exact need and double the current length. For example, a
     * 4096-byte buffer at position 4090 needing 10 bytes becomes 8192.
     */
    private void ensureCapacity(int bytes) {
        if (position + bytes > buffer.length) {
            final int newLen = Math.max(position + bytes, buffer.length * 2);
            buffer = Arrays.copyOf(buffer, newLen);
        }
    }

    public void endRecord() throws IOException {
        // The size limit is checked against blockSize, not the buffer length, so a record that
        // grew the buffer fails here unless its type is 105.
        if (position > blockSize && recordType != 105) {
            throw new IOException(JGitText.get().overflowedReftableBlock);
        }
        // Position goes in the low 24 bits and type in the high 8. For example, position 300 with
        // type 103 gives 0x6700012C.
        ByteCodec.writeInt(buffer, markStart, position | (recordType << 24));
        // type 103: the header is written as is, the rest of the record is deflated
        if (recordType == 103) {
            // Emits buffer bytes 0 to 3 raw, so it relies on the header sitting at the start of
            // the buffer.
            out.write(buffer, 0, 4);
            if (deflater != null) {
                // Reset and finish bracket each record, so each compressed section is a complete
                // deflate stream on its own.
                deflater.reset();
            } else {
                deflater = new Deflater(9);
                deflaterStream = new DeflaterOutputStream(out, deflater);
            }
            deflaterStream.write(buffer, 4, position - 4);
            deflaterStream.finish();
        } else {
            out.write(buffer, 0, position);
        }
        position = 0;
        recordType = 0;
        markStart = 0;
    }

    private int markStart;
    /**
     * 为记录头预留4个字节，由 endRecord 填入位置（低24位）和记录类型（高8位）。
     *
     * @param recordType 记录类型
     */
    public void startRecord(byte recordType) {
        this.recordType = recordType;
        // Remembers where the header goes; endRecord writes the packed header at this offset.
        markStart = position;
        position = markStart + 4;

    }

    public void flushAndRelease() throws IOException {
        // Sends the pending bytes without a header and ends the deflater, releasing its native
        // resources.
        out.write(buffer, 0, position);
        position = 0;
        if (deflater != null) deflater.end();
    }

    public long getPaddingWritten() {
        return paddingWritten;
    }

    public void flushFixedHeader() throws IOException {
        // 仅当缓冲区正好有24个字节且尚未写出任何内容时才写出。
        if (position == 24 && out.getBytesWritten() == 0) {
            out.write(buffer, 0, position);
            position = 0;
        }
    }


    public void writeShort(int val) {
        ensureCapacity(2);
        ByteCodec.writeShort(buffer, position, val);
        position += 2;
    }

    public void padToBlock() throws IOException {
        if (alignToBlock) {
            long pos = size();
            // For example, with blockSize 4096 and 5000 bytes emitted, addSpace is 904 and 3192
            // zero bytes are written.
            long addSpace = pos % blockSize;
            if (addSpace > 0) {
                int padBytes = blockSize - (int) addSpace;
                ensureCapacity(padBytes);
                // The zeros are written straight to the counted stream, so size() lands on a block
                // boundary and paddingWritten records how many were added.
                Arrays.fill(buffer, 0, padBytes, (byte) 0);
                out.write(buffer, 0, padBytes);
                paddingWritten += padBytes;
            }
        }
    }

    public void writeString(String text) {
        // The length prefix counts UTF-8 bytes, not characters.
        byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
        writeVarBytes(textBytes);
    }

    public long size() {
        return out.getBytesWritten();
    }

    @Override
    public void write(int data) {
        ensureCapacity(1);
        buffer[position++] = (byte) data;
    }

    /**
     * @param b      the b data.
     * @param offset the offset in b.
     * @param len    the number of bytes to write.
     */
    @Override
    public void write(byte[] b, int offset, int len) {
        ensureCapacity(len);
        System.arraycopy(b, offset, buffer, position, len);
        position += len;
    }

    /**
     * 先写入长度，然后写入字节。长度为varint。
     */
    public void writeVarBytes(byte[] bytes) {
        writeVarint(bytes.length);
        write(bytes, 0, bytes.length);
    }

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
    }

    public int remaining() {
        // Turns negative once a record is larger than blockSize.
        return blockSize - position;
    }

    public void writeInt24(int val) {
        ensureCapacity(3);
        ByteCodec.writeMedium(buffer, position, val);
        position += 3;
    }

    public int getPosition() {
        return position;
    }

    public void writeVarint(long value) {
        // Fills varintBuffer from its end backward, so the most significant group comes out first.
        int pos = varintBuffer.length - 1;
        varintBuffer[pos] = (byte) (value & 0x7F);
        value >>>= 7;
        while (value != 0) {
            // Subtracting one before each higher group gives every value a single encoding. For
            // example, 128 becomes 0x80 0x00.
            varintBuffer[--pos] = (byte) (0x80 | (--value & 0x7F));
            value >>>= 7;
        }
        write(varintBuffer, pos, varintBuffer.length - pos);
    }

    public void writeObjectId(ObjectId id) {
        ensureCapacity(20);
        // copyRawTo writes the 20 raw id bytes into the buffer, which was grown to fit them first.
        id.copyRawTo(buffer, position);
        position += 20;
    }

    /**
     * 再写出 bytes 个字节后，对齐到块边界所需的填充字节数。
     */
    public int paddingFor(int bytes) {
        int padBytes = 0;
        if (alignToBlock) {
            // Uses the same arithmetic as padToBlock, applied to a size `bytes` ahead, and returns
            // 0 when alignToBlock is off.
            long pos = size() + bytes;
            long addSpace = pos % blockSize;
            if (addSpace > 0) {
                padBytes = blockSize - (int) addSpace;
            }
        }
        return padBytes;
    }

    /**
     * 计算value编码为varint所需的字节数
     *
     * @param value 要编码的long
     * @return varint的字节数
     */
    public static int varintLength(long value) {
        // Follows the same shift-and-decrement steps as writeVarint. For example, 128 gives a
        // length of 2.
        int i = 1;
        while (true) {
            value >>>= 7;
            if (value == 0) {
                break;
            } else {
                i++;
                value--;
            }
        }

        return i;
    }

/**
 * Set by startRecord and read by endRecord to choose the overflow check and compression. It is 0
 * between records.
 */
private int recordType;
}
