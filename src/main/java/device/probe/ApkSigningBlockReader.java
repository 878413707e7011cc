/*
 * Locates the APK Signing Block that sits just before a ZIP central directory and returns its
 * id-value pairs, with each value decoded as text. readIdStrings opens the file and calls
 * findSigningBlock, which scans backwards for the End of Central Directory record, follows its
 * central directory offset, checks the block footer and reads the whole block into a little-endian
 * heap buffer. parsePairs then walks the length-prefixed pairs into an ordered map of value slices
 * that share that buffer's bytes, and readIdStrings copies each slice into a String. Pair carries
 * the block buffer together with its file offset.
 */
package device.probe;

import android.text.TextUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the id-value pairs inside the APK Signing Block as strings.
 */
public final class ApkSigningBlockReader {

    /**
     * Returns null only for a null or empty path; otherwise it returns a map, left empty when the
     * file cannot be opened, no signing block is found or its pairs are malformed, because those
     * failures are caught below. Values are decoded with the platform default charset.
     */
    public static HashMap<Integer, String> readIdStrings(String apkPath) {

        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }

        HashMap<Integer, String> outputMap = new HashMap<Integer, String>();

        RandomAccessFile f = null;
        try {
            f = new RandomAccessFile(apkPath,
                    (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                            new byte[]{103}));

            // A null result here makes getFirst throw, which the outer catch absorbs, so the
            // method returns the empty map.
            Pair<ByteBuffer, Long> pair = findSigningBlock(f.getChannel());

            LinkedHashMap<Integer, ByteBuffer> pairs = parsePairs(pair.getFirst());
            for (Map.Entry<Integer, ByteBuffer> entry : pairs.entrySet()) {
                if (entry == null || entry.getKey() == null) {
                    continue;
                }
                // Ids are compared as signed ints, so 0x7109871a is written in decimal below; that
                // id belongs to the APK Signature Scheme v2 block, which holds binary signature
                // data.
                int key = entry.getKey();

                // Entries with id 0x7109871a are skipped
                if (key == 1896449818) {
                    continue;
                }

                try {
                    ByteBuffer val = entry.getValue();
                    // The value's bytes are copied from the backing array between position and
                    // limit, shifted by arrayOffset because a slice starts partway into the block
                    // buffer; e.g. a pair of length 12 yields an 8-byte value. A failure here
                    // drops only this entry.
                    String str = new String(Arrays.copyOfRange(val.array(), val.arrayOffset() + val.position(),
                            val.arrayOffset() + val.limit()));
                    outputMap.put(entry.getKey(), str);
                } catch (Throwable t) {
                    continue;
                }
            }

        } catch (Throwable t) {
            // do nothing
        } finally {
            // Closing in finally releases the file whether or not parsing threw, and a failed
            // close is ignored.
            try {
                if (f != null) {
                    f.close();
                }
            } catch (Throwable t) {
                // do nothing
            }
        }
        return outputMap;
    }

    /**
     * Returns the whole signing block, from its leading 8-byte size field through the footer, plus
     * its file offset. A tiny file, a missing EOCD record or an offset below 32 throws, while a
     * footer whose magic, size or duplicated leading size does not check out gives null. The
     * channel's position is moved and not restored.
     */
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel apkChannel)
            throws IOException, MalformedBlockException {
        // Step 1. Preliminary parsing checks
        // FORMAT:
        // OFFSET       DATA TYPE  DESCRIPTION
        // * @+0  bytes uint32:    0x504b0506 (little-endian)
        // * @+4  bytes uint16:    number of this disk
        // * @+6  bytes uint16:    disk where central directory starts
        // * @+8  bytes uint16:    number of central directory records on this disk
        // * @+10 bytes uint16:    total number of central directory records
        // * @+12 bytes uint32:    size of central directory (bytes)
        // * @+16 bytes uint32:    offset of central directory, relative to start of
        // *                        archive
        // * @+20 bytes uint16:    comment length (n)
        // * @+22 bytes n:         comment
        if (apkChannel.size() < 22) {
            // A file shorter than 22 bytes cannot hold even an EOCD record without a comment.
            throw new IOException(
                    (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        }

        // Step 2: Detect position of the End of Central Directory record
        // Starting 22 bytes before the end and moving backwards one byte at a time,
        // check four bytes for 0x504b0506 (little-endian) and when matching, test
        // for a comment length that matches the distance moved
        long centralDirSize = -1;
        long centralDirOffset = -1;
        long central_directory_position = apkChannel.size() - 22;
        // The comment length field is a uint16 and the comment cannot be longer than the bytes
        // before the fixed record, so this caps the scan.
        long maxCommentLength = Math.min(central_directory_position, 65535L);
        // Candidate i places the record i bytes before the comment-less position; e.g. with a
        // 10-byte comment the record starts at size - 32 and matches at i = 10.
        for (int i = 0; i <= maxCommentLength; ++i) {
            ByteBuffer maybeEocd = ByteBuffer.allocate(4);
            apkChannel.position(central_directory_position - i);
            apkChannel.read(maybeEocd);

            // If these four bytes are the EOCD signature...
            maybeEocd.order(ByteOrder.LITTLE_ENDIAN);
            // Read little-endian, the signature bytes 50 4b 05 06 appear as the int 0x06054b50.
            if (maybeEocd.getInt(0) == 0x06054b50) {
                ByteBuffer centralDirCommentLength = ByteBuffer.allocate(2);
                apkChannel.position(central_directory_position - i + 20);
                apkChannel.read(centralDirCommentLength);
                centralDirCommentLength.order(ByteOrder.LITTLE_ENDIAN);
                short comment_length = centralDirCommentLength.getShort(0);

                // A signature whose comment length does not reach exactly to end of file is
                // treated as stray bytes, for example inside a comment, and the scan continues.
                if (comment_length != i) {
                    continue;
                }

                // Read the offset of the central directory (@+16)
                ByteBuffer centralDirSizeBuf = ByteBuffer.allocate(4);
                centralDirSizeBuf.order(ByteOrder.LITTLE_ENDIAN);
                // size - i - 6 equals the record start, size - 22 - i, plus 16.
                apkChannel.position(apkChannel.size() - i - 6);
                apkChannel.read(centralDirSizeBuf);
                // Both variables receive the @+16 field, the central directory offset, read as a
                // signed int.
                centralDirSize = centralDirSizeBuf.getInt(0);
                centralDirOffset = centralDirSize;

                // A valid block needs at least 32 bytes before the central directory: the 8-byte
                // leading size plus the 24-byte footer.
                if (centralDirOffset < 32) {
                    throw new MalformedBlockException(
                            (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                                    new byte[]{42}));
                }
                break;
            }
        }

        // Still -1 means no candidate passed both the signature and the comment-length checks.
        if (centralDirOffset == -1) {
            throw new IOException(
                    (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        }

        // check the 24 bytes before the central directory for the size and
        // the 'APK Sig Block 42' magic
        apkChannel.position(centralDirOffset - 24);
        // The footer is the last 24 bytes of the block: an 8-byte size followed by the 16-byte
        // magic, compared as two little-endian longs at offsets 8 and 16.
        ByteBuffer bufferEnd = ByteBuffer.allocate(Long.BYTES * 3);
        apkChannel.read(bufferEnd);
        bufferEnd.order(ByteOrder.LITTLE_ENDIAN);
        if (bufferEnd.getLong(8) != 2334950737559900225L
                || bufferEnd.getLong(16) != 3617552046287187010L) {
            return null;
        }

        long sigBlockSize = bufferEnd.getLong(0);
        // The stored size counts everything after the leading size field, so it is at least the
        // 24-byte footer, and adding those 8 bytes must still fit an int allocation.
        if (sigBlockSize < bufferEnd.capacity() || sigBlockSize > (Integer.MAX_VALUE - 8)) {
            return null;
        }

        // E.g. a stored size of 4096 gives a 4104-byte block starting 4104 bytes before the
        // central directory.
        int totalSize = (int) (sigBlockSize + 8);
        long position = centralDirOffset - totalSize;
        if (position < 0) {
            return null;
        }

        apkChannel.position(position);
        ByteBuffer result = ByteBuffer.allocate(totalSize);
        apkChannel.read(result);
        result.order(ByteOrder.LITTLE_ENDIAN);
        // The size is stored both at the start and in the footer; a mismatch means the computed
        // start is wrong.
        long sigBlockSize2 = result.getLong(0);
        if (sigBlockSize2 != sigBlockSize) {
            return null;
        }

        // The buffer's position is left after the bytes read; parsePairs sets positions itself and
        // does not rely on it.
        return Pair.of(result, position);
    }

    /**
     * Requires a little-endian buffer holding a whole block as returned by findSigningBlock. Each
     * pair is an 8-byte length, a 4-byte id and length - 4 value bytes. The map keeps first-seen
     * id order; a repeated id keeps its first position but takes the later value. A bad pair
     * length throws, so no partial map is returned.
     */
    public static LinkedHashMap<Integer, ByteBuffer> parsePairs(ByteBuffer apkSigningBlock)
            throws MalformedBlockException {
        if (apkSigningBlock.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException(
                    (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{33}));
        }

        // Pairs lie between the 8-byte leading size and the 24-byte footer, so the region is [8,
        // capacity - 24); a 32-byte block passes the check below and yields an empty map.
        int pairsCapacity = apkSigningBlock.capacity() - 24;
        if (pairsCapacity < 8) {
            throw new IllegalArgumentException(
                    (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                            new byte[]{113}));
        }

        if (pairsCapacity > apkSigningBlock.capacity()) {
            throw new IllegalArgumentException(
                    (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{39}));
        }
        ByteBuffer pairsBuffer;
        int originalLimit = apkSigningBlock.limit();
        int originalPosition = apkSigningBlock.position();
        try {
            // Be safe and set position = 0 first so to not violate limit <= position.
            apkSigningBlock.position(0);
            apkSigningBlock.limit(pairsCapacity);
            // Position 8 skips the leading size field, so the slice spans bytes 8 to capacity - 24
            // and starts at its own position 0.
            apkSigningBlock.position(8);
            pairsBuffer = apkSigningBlock.slice();
            // A slice starts big-endian, so the block's order is copied back.
            pairsBuffer.order(apkSigningBlock.order());
        } finally {
            // Restore the caller's position and limit.
            apkSigningBlock.position(0);
            apkSigningBlock.limit(originalLimit);
            apkSigningBlock.position(originalPosition);
        }

        LinkedHashMap<Integer, ByteBuffer> result = new LinkedHashMap<>();
        while (pairsBuffer.hasRemaining()) {
            // Fewer than 8 remaining bytes cannot hold another length field.
            if (pairsBuffer.remaining() < 8) {
                throw new MalformedBlockException(
                        (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                                new byte[]{36}));
            }
            long length = pairsBuffer.getLong();
            // The length covers the 4-byte id plus the value, so it is at least 4.
            if (length < 4 || length > Integer.MAX_VALUE) {
                throw new MalformedBlockException(
                        (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                                new byte[]{36}));
            }
            // nextEntryPos is measured from just after the length field; e.g. length 12 read at
            // position 0 puts the next pair at 8 + 12 = 20.
            int nextEntryPos = pairsBuffer.position() + (int) length;
            if ((int) length > pairsBuffer.remaining()) {
                throw new MalformedBlockException(
                        (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                                new byte[]{113}));
            }
            int keyId = pairsBuffer.getInt();

            final ByteBuffer valueBuf;
            int valueLength = (int) length - 4;
            if (valueLength < 0) {
                throw new IllegalArgumentException(
                        (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                                new byte[]{118}));
            }

            // The limit is narrowed to the value's end just long enough to slice it, then restored
            // so the loop still sees the remaining pairs.
            int limit = pairsBuffer.limit();
            int pos = pairsBuffer.position();
            int newPos = pos + valueLength;
            if (newPos < pos || newPos > limit) {
                throw new BufferUnderflowException();
            } else {
                pairsBuffer.limit(newPos);
                try {
                    valueBuf = pairsBuffer.slice();
                    valueBuf.order(pairsBuffer.order());
                    pairsBuffer.position(newPos);
                } finally {
                    pairsBuffer.limit(limit);
                }
            }

            result.put(keyId, valueBuf);
            pairsBuffer.position(nextEntryPos);
        }
        return result;
    }

    /**
     * Checked exception raised for an invalid EOCD offset or pair layout.
     */
    public static final class MalformedBlockException extends Exception {
        public MalformedBlockException(String s) {
            super(s);
        }

    }

    /**
     * Immutable holder; of builds only ByteBuffer-Long pairs, and equality compares both members
     * with equals, treating two nulls as equal.
     */
    public static final class Pair<A,B> {
        private final A first;
        private final B second;

        private Pair(A first, B second) {
            this.first = first;
            this.second = second;
        }

        public static Pair<ByteBuffer, Long> of(ByteBuffer a, Long b) {
            return new Pair<ByteBuffer, Long>(a, b);
        }

        public final A getFirst() {
            return first;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            if (Pair.class != o.getClass()) {
                return false;
            }
            Pair<?,?> other = (Pair<?, ?>) o;
            if (this.first == null) {
                if (other.first != null) {
                    return false;
                }
            } else if (!this.first.equals(other.first)) {
                return false;
            }
            if (this.second == null) {
                if (other.second != null) {
                    return false;
                }
            } else if (!this.second.equals(other.second)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((first == null) ? 0 : first.hashCode());
            result = prime * result + ((second == null) ? 0 : second.hashCode());
            return result;
        }
    }
}
