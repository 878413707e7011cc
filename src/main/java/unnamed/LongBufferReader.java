/*
 * Reads one fixed-stride record of four long fields from a BufferSource into the fields inherited
 * from StreamReaders.LongReaderBase. The layout's byte order, base offset and stride locate the
 * record.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 按布局信息从数据源读取一个表项的四个字段
 */
public class LongBufferReader extends StreamReaders.LongReaderBase {
    /**
     * 创建一个8字节的缓冲区，设置字节顺序，根据布局参数计算读取的偏移量，
     * 依次读取四个字段
     *
     * @param buffer    数据源
     * @param layout    数据布局信息
     * @param streamId  表项索引
     * @throws IOException I/O异常
     */
    public LongBufferReader(BufferSource buffer, StreamReaders.ReaderLayout layout, long streamId) throws IOException {
        // One 8-byte scratch buffer, the size of a single long, is reused for all four reads.
        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.order(layout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Example: offset 16, stride 48 and streamId 2 give 16 + 96 = 112, so the fields are read
        // at 112, 120, 128 and 152.
        long baseOffset = layout.offset + streamId * layout.stride; // 基础偏移=布局偏移+索引*步长
        this.first = buffer.readLong(byteBuffer, baseOffset);
        this.second = buffer.readLongAt(byteBuffer, baseOffset + 8);
        this.third = buffer.readLongAt(byteBuffer, baseOffset + 16);
        this.fourth = buffer.readLongAt(byteBuffer, baseOffset + 40);
    }
}
