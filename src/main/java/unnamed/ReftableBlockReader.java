/*
 * Parses one reftable block and walks its records. parseBlock loads bytes from a BlockSource and
 * reads a 4-byte header, with the type in the top byte and the size in the low 24 bits. It
 * inflates type-103 blocks and locates the restart table at the block's end. seekKey
 * binary-searches the restart points, then scans linearly. readKey rebuilds each prefix-compressed
 * key into keyBuf and sets valueType, and a value reader or skipValue then consumes the value so
 * the cursor lands on the next record. All readers share position, so calls have to follow record
 * order.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;

/**
 * Reads a single reftable block.
 */
public class ReftableBlockReader {
    /**
     * Read cursor into data that every reader shares and advances.
     */
    private int position;

    /**
     * Block bytes. These may be the source buffer's own array, a copy of it, or inflated output.
     */
    private byte[] data;

    /**
     * Valid bytes in data, clamped to the header's block size once the header is parsed.
     */
    private int dataLength;

    /**
     * First record byte, just after the header word.
     */
    private int recordsStart;

    /**
     * End of the record area, equal to restartStart except for type 82, where the range is empty.
     */
    private int recordsEnd;

    /**
     * Start of the restart table, whose entries are 3-byte record offsets read by seekKey.
     */
    private int restartStart;

    /**
     * Entry count, read from the block's last two bytes.
     */
    private int restartCount;

    /**
     * Decides how skipValue consumes values and whether 9 trailing key bytes are ignored.
     */
    private byte blockType;

    /**
     * Set when fewer bytes were loaded than the header declares, which is allowed only for type
     * 105.
     */
    private boolean indexed;

    /**
     * The key of the most recently read record.
     *
     * This buffer grows as necessary to accommodate the largest key
     * in this block.
     */
    private byte[] keyBuf = new byte[256];

    /**
     * The length of the key held in {@link #keyBuf}.
     */
    private int recordSize;

    /**
     * The value type of the record; valid after {@link #readKey()}.
     */
    private int valueType;

    /**
     * Source offset just past this block; for type 103 it lies past the compressed bytes consumed.
     */
    private long endOffset;

    /**
     * Reads a varint length, then decodes that many UTF-8 bytes.
     */
    private String readString() {
        int n = readVarint();
        String s = StringDecoder.decode(StandardCharsets.UTF_8, data, position, position + n);
        position += n;
        return s;
    }

    /**
     * Offset varint: each continuation byte adds 1 before shifting, so the bytes 0x80 0x00 give 0,
     * then 1, then 128.
     */
    private int readVarint() {
        int val;

        int c = data[position++];
        val = c & 0x7f;
        while ((c & 0x80) != 0) {
            c = data[position++];
            val++;
            val <<= 7;
            val |= c & 0x7f;
        }
        return val;
    }

    /**
     * Replaces data with the bytes read at blockOffset.
     */
    private void loadBlock(BlockSource src, long blockOffset, int size) throws IOException {
        ByteBuffer buf = src.read(blockOffset, size);
        // The buffer's position, not its limit, counts the bytes read.
        dataLength = buf.position();
        if (dataLength <= 0) {
            throw corruptError();
        }
        // A backing array with zero offset is used without copying.
        if (buf.hasArray() && buf.arrayOffset() == 0) {
            data = buf.array();
        } else {
            // flip sets the limit to the bytes written and rewinds the buffer so get copies
            // exactly those bytes.
            data = new byte[dataLength];
            ((Buffer) buf).flip();
            buf.get(data);
        }
        endOffset = blockOffset + dataLength;
    }

    private long readVarint64() {
        int c = data[position++];
        long val = c & 0x7f;
        while ((c & 0x80) != 0) {
            c = data[position++];
            val++;
            val <<= 7;
            val |= c & 0x7f;
        }
        return val;
    }

    /**
     * Reads an unsigned 16-bit value; the cast turns values above 32767 negative.
     */
    private short readShort() {
        short ret = (short) ByteCodec.readUnsignedShort(data, position);
        position += 2;
        return ret;
    }

    private ObjectId readObjectId() {
        ObjectId id = ObjectId.fromRaw(data, position);
        position += 20;
        return id;
    }

    /**
     * Requires loadBlock to have run first, since the header is read from data.
     */
    private void parseHeader(BlockSource src, long blockOffset, int size) throws IOException {
        position = 0;
        // The block at offset 0 follows a 24-byte file header; a load of exactly 24 bytes means
        // the file holds no blocks.
        if (blockOffset == 0) {
            if (dataLength == 24) {
                initEmpty();
                return;
            }
            position += 24;
        }

        int word = ByteCodec.readInt(data, position);
        position += 4;
        blockType = (byte) (word >>> 24);
        int blockSize = mask24(word);
        if (blockType == 103) {
            // inflateBlock swaps data for the inflated bytes and sets dataLength to blockSize, and
            // position stays at the first record.
            endOffset = blockOffset + 4 + inflateBlock(src, blockOffset, blockSize, size);
        }

        if (dataLength < blockSize) {
            // Only type 105 may be shorter than declared; any other type is reported corrupt.
            if (blockType != 105) {
                throw corruptError();
            }
            indexed = true;
        } else if (dataLength > blockSize) {
            // Bytes loaded past the declared size are ignored.
            dataLength = blockSize;
        }

        if (blockType == 82) {
            recordsEnd = recordsStart = position;
        } else {
            // With dataLength 4096 and a count of 10, the table starts at 4096 - 32 = 4064.
            restartCount = ByteCodec.readUnsignedShort(data, dataLength - 2);
            restartStart = dataLength - (2 + 3 * restartCount);
            recordsStart = position;
            recordsEnd = restartStart;
        }
    }

    private void skipString() {
        int n = readVarint();
        position += n;
    }

    private PersonIdent readPersonIdent() {
        String name = readString();
        String email = readString();
        // Seconds become milliseconds.
        long when = readVarint64() * 1000;
        short off = readShort();
        return new PersonIdent(name, email, when, off);
    }

    /**
     * Inflate a compressed log block.
     *
     * @param src          the source to read further compressed data from.
     * @param srcOffset    offset in {@code src} where this block starts.
     * @param inflatedSize size of the block once inflated.
     * @param readAhead    size of each further read from {@code src}.
     * @return number of compressed bytes consumed from {@code src}.
     * @throws IOException if the block cannot be read or is corrupt.
     */
    private long inflateBlock(BlockSource src, long srcOffset, int inflatedSize, int readAhead)
            throws IOException {
        byte[] inflatedData = new byte[inflatedSize];
        // The 4-byte header is copied so records keep their offsets after inflation.
        System.arraycopy(data, 0, inflatedData, 0, 4);

        Inflater inf = InflaterPool.obtain();
        try {
            // Compressed input starts right after the header word.
            inf.setInput(data, position, dataLength - position);
            for (int dstPtr = 4; ; ) {
                int n = inf.inflate(inflatedData, dstPtr, inflatedSize - dstPtr);
                dstPtr += n;

                if (inf.finished()) {
                    break;
                }
                // No output with no input left means the compressed data continues beyond this
                // read, so the next chunk is fetched just past the bytes consumed.
                if (n <= 0 && inf.needsInput()) {
                    // loadBlock also rewrites endOffset; parseHeader sets it again from the return
                    // value.
                    loadBlock(src, srcOffset + 4 + inf.getBytesRead(), readAhead);
                    inf.setInput(data, 0, dataLength);
                } else if (n <= 0) {
                    // No output while input is still pending means the stream cannot progress.
                    throw corruptError();
                }
            }

            data = inflatedData;
            dataLength = inflatedSize;
            return inf.getBytesRead();

        } catch (DataFormatException e) {
            throw wrapIOException(e);
        } finally {
            // The inflater returns to the pool on success and on failure alike.
            InflaterPool.release(inf);
        }
    }

    /**
     * Finishes seekKey. A negative cmp means find precedes the key at restart nextRestart, so the
     * scan starts one restart earlier; otherwise it starts at the last restart probed.
     */
    private int linearSearch(byte[] find, int startPtr, int nextRestart, int cmp) {
        if (cmp < 0) {
            // find sorts before the block's first key.
            if (nextRestart == 0) {
                position = recordsStart;
                return -1;
            }
            position = ByteCodec.readMedium(data,
                    restartStart + (nextRestart - 1) * 3);
        } else {
            position = startPtr;
        }

        do {
            int oldPtr = position;
            readKey();
            cmp = ArrayCompare.compare(find, 0, find.length,
                    keyBuf, 0, recordSize);
            if (cmp <= 0) {
                // Rewinds so the next readKey rereads this record, the first one not less than
                // find.
                position = oldPtr;
                return cmp < 0 && oldPtr == recordsStart ? -1 : 0;
            }

            skipValue();

            // Past the last record with every key smaller, so the positive cmp is returned.
            if (position >= recordsEnd) {
                return cmp;
            }
        } while (true);
    }

    private static IOException corruptError() {
        return wrapIOException(null);
    }

    /**
     * Leaves zero records and no restarts for a file that holds only its header.
     */
    private void initEmpty() {
        blockType = 82;
        position = 24;
        restartCount = 0;
        restartStart = dataLength;
        recordsEnd = restartStart;
        recordsStart = recordsEnd;
    }

    private static IOException wrapIOException(Throwable cause) {
        return new IOException(TextSettings.getInstance().ioError, cause);
    }

    private static Ref newRef(String name, long idx) {
        return new RefFactory.LooseRef(Ref.Storage.NEW, name, null, idx);
    }

    public boolean isIndexed() {
        return indexed;
    }

    /**
     * The prefix length reuses that many bytes of the previous key, and valueType keeps the suffix
     * length above its low 3 bits. For example, with a 256-byte buffer, prefix 200 and suffix 100
     * grow it to max(300, 512) = 512.
     */
    public void readKey() {
        int pfx = readVarint();
        valueType = readVarint();

        int sfx = valueType >>> 3;
        if (pfx + sfx > keyBuf.length) {
            int n = Math.max(pfx + sfx, keyBuf.length * 2);
            keyBuf = Arrays.copyOf(keyBuf, n);
        }
        // The copy relies on keyBuf still holding the previous key, so records must be read in
        // order from a restart point.
        System.arraycopy(data, position, keyBuf, pfx, sfx);
        position += sfx;
        recordSize = pfx + sfx;
    }

    /**
     * Keys of type 103 drop their last 9 bytes. With exact set, the match succeeds when find is a
     * prefix of the trimmed key; otherwise the whole trimmed key is compared.
     */
    public boolean keyEquals(byte[] find, boolean exact) {
        int size = recordSize;
        if (blockType == 103) {
            size -= 9;
        }
        if (exact) {
            return (size >= find.length) &&
                    (0 == ArrayCompare.compare(find, 0, find.length,
                            keyBuf, 0, find.length));
        }
        return 0 == ArrayCompare.compare(find, 0, find.length, keyBuf, 0, size);
    }

    @Nullable
    public LongArrayList readDeltaIndexes() {
        // A count from 1 to 7 is kept in the low bits; 0 means a varint count follows, and a count
        // of 0 gives null.
        int cnt = valueType & 0x7;
        if (cnt == 0) {
            cnt = readVarint();
            if (cnt == 0) {
                return null;
            }
        }

        LongArrayList deltas = new LongArrayList(cnt);
        deltas.add(readVarint64());
        // Values after the first are deltas, so 10, 5, 2 yield 10, 15, 17.
        for (int i = 1; i < cnt; i++) {
            deltas.add(deltas.get(i - 1) + readVarint64());
        }
        return deltas;
    }

    @Nullable
    public RefUpdateResult readReflogEntry() {
        // Type 0 carries no value bytes, so nothing is read.
        int type = valueType & 0x7;
        if (type == 0) {
            return null;
        }

        ObjectId oldId = readObjectId();
        ObjectId newId = readObjectId();
        PersonIdent who = readPersonIdent();
        String message = readString();
        return new RefUpdateResult() {
            @Override
            public ObjectId getOldId() {
                return oldId;
            }

            @Override
            public ObjectId getNewId() {
                return newId;
            }

            @Override
            public PersonIdent getWho() {
                return who;
            }

            @Override
            public String getComment() {
                return message;
            }

            @Override
            public TextProvider parseCheckout() {
                return null;
            }
        };
    }

    public void verifyIndexBlock() throws IOException {
        // Fails unless this is a fully loaded type 105 block.
        if (blockType != 105 || indexed) {
            throw corruptError();
        }
    }

    /**
     * Consumes the current value without decoding it, matching the byte layout each reader uses;
     * types other than these four throw IllegalStateException.
     */
    public void skipValue() {
        switch (blockType) {
            case 114: {
                readVarint64();

                int type = valueType & 0x7;
                switch (type) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        position += 20;
                        break;
                    }
                    case 2: {
                        position += 40;
                        break;
                    }
                    case 3: {
                        skipString();
                        break;
                    }
                    default:
                        throw new IllegalStateException();
                }
                break;
            }

            case 103: {
                int type = valueType & 0x7;
                if (type == 0) {
                    break;
                } else if (type == 1) {
                    // Two ids, name, email, seconds, a 2-byte offset and the message, as in
                    // readReflogEntry.
                    position += 40;
                    skipString();
                    skipString();
                    readVarint64();
                    position += 2;
                    skipString();
                    break;
                } else {
                    throw new IllegalStateException();
                }
            }

            case 105: {
                readVarint();
                break;
            }

            case 111: {
                int cnt = valueType & 0x7;
                if (cnt == 0) {
                    cnt = readVarint();
                }
                while (0 < cnt--) {
                    readVarint();
                }
                break;
            }

            default:
                throw new IllegalStateException();
        }
    }

    public long getFooterValue() {
        // Requires recordSize >= 8, because the last 8 key bytes form the value.
        return ReftableFormat.reverseUpdateIndex(ByteCodec.readLongFromInts(keyBuf, recordSize - 8));
    }

    public long readUpdateIndexDelta() {
        return readVarint64();
    }

    public void parseBlock(BlockSource src, long offset, int size) throws IOException {
        loadBlock(src, offset, size);
        parseHeader(src, offset, size);
    }

    public byte getBlockType() {
        return blockType;
    }

    public long readIndexOffset() throws IOException {
        if (blockType != 105) {
            throw corruptError();
        }

        // The key is skipped, not copied, so keyBuf keeps the previous key.
        readVarint(); // prefix length

        int keyLen = readVarint() >>> 3;
        position += keyLen;
        long offset = readVarint64();
        return offset;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public String getKeyString() {
        // The same 9-byte trim as in keyEquals applies.
        int size = recordSize;
        if (blockType == 103) {
            size -= 9;
        }
        return StringDecoder.decode(StandardCharsets.UTF_8, keyBuf, 0, size);
    }

    /**
     * Seeks to a key.
     *
     * @param find key to search for.
     * @return {@code 0} if the reader is now positioned at the first key not less
     * than {@code find}; {@code -1} if {@code find} sorts before the first key of
     * this block; a positive value if {@code find} sorts after the last key.
     */
    public int seekKey(byte[] find) {
        int low = 0;
        int high = restartCount;
        int ptr;
        int cmp;
        do {
            // With a restartCount of 4, the first probe reads entry 2 at restartStart + 6.
            int mid = (low + high) >>> 1;
            ptr = ByteCodec.readMedium(data, restartStart + mid * 3);

            // Skips a one-byte prefix length and compares find directly against the suffix bytes
            // in data, without copying.
            position = ptr + 1;
            int len = readVarint() >>> 3;
            cmp = ArrayCompare.compare(find, 0, find.length,
                    data, position, len);
            if (cmp < 0) {
                high = mid;
            } else if (cmp == 0) {
                // An exact hit leaves position at the record start for readKey.
                position = ptr;
                return 0;
            } else {
                low = mid + 1;
            }
        } while (low < high);

        return linearSearch(find, ptr, low, cmp);
    }

    public Ref readRef(long idx) throws IOException {
        // idx is the caller's base update index plus this record's delta; readKey must run first
        // so keyBuf and valueType are current.
        idx += readUpdateIndexDelta();
        String name = StringDecoder.decode(StandardCharsets.UTF_8, keyBuf, 0, recordSize);
        // 0 has no id, 1 has one id, 2 has an id and a peeled id, and 3 names a target. Other
        // values raise an IOException here, unlike the IllegalStateException in skipValue.
        switch (valueType & 0x7) {
            case 0: {
                return newRef(name, idx);
            }
            case 1: {
                ObjectId id = readObjectId();
                return new RefFactory.ObjectIdRef(Ref.Storage.PACKED, name, id, idx);
            }
            case 2: {
                ObjectId id = readObjectId();
                ObjectId p = readObjectId();
                return new RefFactory.PeeledRef(Ref.Storage.PACKED, name, id, p, idx);
            }
            case 3: {
                String target = readString();
                return new SymbolicRef(name, newRef(target, idx), idx);
            }
            default:
                throw corruptError();
        }
    }

    public boolean hasMore() {
        return position < recordsEnd;
    }

    public static int mask24(int val) {
        // For the header word 0x72001000 this gives 4096, while word >>> 24 gives type 114.
        return val & 0xffffff;
    }
}
