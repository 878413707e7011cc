/*
 * Assembles packets from pages whose header is followed by a table of segment sizes, where a
 * 255-byte segment means the packet continues and a shorter one ends it. readPacket loads a page
 * through SegmentTable whenever segmentIndex is -1, appends each packet's segment bytes to the
 * PayloadBuffer and follows a packet across pages until it ends. The finished packet stays in the
 * buffer until the next readPacket call clears it.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class SegmentReader {
    /**
     * -1 means the next loop pass must read a new page header and segment table.
     */
    private int segmentIndex = -1;
    /**
     * Number of segments consumed by the last packetLength call, reset to 0 there before each use.
     */
    private int segmentOffset;
    private final SegmentTable segmentTable = new SegmentTable();
    private final PayloadBuffer buffer = new PayloadBuffer(new byte[65025], 0);
    private boolean packetFinished;

    // Adds up segment sizes from startSegmentIndex until a segment shorter than 255 ends the packet.
    private int packetLength(int startSegmentIndex) {
        int size;
        int total = 0;
        this.segmentOffset = 0;
        // Stops at the end of the table even after a 255, giving a partial total that the next
        // page continues; e.g. sizes 255, 255, 10 from index 0 give 520 and a segmentOffset of 3.
        do {
            int offset = this.segmentOffset;
            SegmentTable table = this.segmentTable;
            if (startSegmentIndex + offset >= table.segmentCount) {
                break;
            }
            int[] sizes = table.segmentSizes;
            this.segmentOffset = offset + 1;
            size = sizes[startSegmentIndex + offset];
            total += size;
        } while (size == 255);
        return total;
    }

    public void ensureBufferCapacity() {
        PayloadBuffer payload = this.buffer;
        byte[] data = payload.getData();
        // An array of any other length is replaced by a copy at least 65025 long and no shorter
        // than the current limit, keeping the data up to the limit.
        if (data.length != 65025) {
            PayloadBuffer current = this.buffer;
            current.setData(Arrays.copyOf(current.getData(), Math.max(65025, this.buffer.getLimit())), this.buffer.getLimit());
        }
    }

    public PayloadBuffer getBuffer() {
        return this.buffer;
    }

    public SegmentTable getSegmentTable() {
        return this.segmentTable;
    }

    public boolean readPacket(ExtractorInput input) throws IOException {
        int nextIndex;

        Checks.checkArgument(input != null);
        if (this.packetFinished) {
            this.packetFinished = false;
            // The previous packet is cleared only now, so callers can read it from the buffer
            // between calls.
            this.buffer.reset(0);
        }
        while (!this.packetFinished) {
            int index = this.segmentIndex;
            if (index < 0) {
                if (!this.segmentTable.readHeader(input) || !this.segmentTable.readSegments(input, true)) {
                    return false;
                }
                SegmentTable table = this.segmentTable;
                int bytesToSkip = table.payloadLength;
                // A packet continued from an earlier page is skipped when nothing of it has been read.
                if ((table.flags & 1) != 1 || this.buffer.getLimit() != 0) {
                    index = 0;
                } else {
                    bytesToSkip += packetLength(0);
                    index = this.segmentOffset;
                }
                if (!InputUtils.skipFully(input, bytesToSkip)) {
                    return false;
                }
                this.segmentIndex = index;
            }
            int size = packetLength(this.segmentIndex);
            nextIndex = this.segmentIndex + this.segmentOffset;
            // A lone zero-size segment adds nothing and leaves packetFinished false, so empty
            // packets are passed over rather than returned.
            if (size > 0) {
                PayloadBuffer payload = this.buffer;
                if (payload.getData().length < payload.getLimit() + size) {
                    payload.setData(Arrays.copyOf(payload.getData(), payload.getLimit() + size), payload.getLimit());
                }
                if (!InputUtils.readFully(input, this.buffer.getData(), this.buffer.getLimit(), size)) {
                    return false;
                }
                PayloadBuffer current = this.buffer;
                current.setLimit(current.getLimit() + size);
                this.packetFinished = this.segmentTable.segmentSizes[nextIndex - 1] != 255;
            }
            // After a page's last segment, -1 makes the next pass read a fresh page.
            if (nextIndex == this.segmentTable.segmentCount) {
                nextIndex = -1;
            }
            this.segmentIndex = nextIndex;
        }
        return true;
    }

    public void reset() {
        this.segmentTable.clear();
        this.buffer.reset(0);
        this.segmentIndex = -1;
        this.packetFinished = false;
    }
}
