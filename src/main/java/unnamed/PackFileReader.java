/*
 * Reads a pack file in blocks through a shared striped block cache. PackFileReader keeps the
 * pack's description, block size and total size. openReader wraps a DfsPackChannel, which opens
 * the file only when needed, serves blocks from the cache and loads misses through that channel. A
 * size the channel discovers is written back to the owner, and a readAhead made before the first
 * getBlock sizes that first read's buffer.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

public class PackFileReader extends DfsPackBase {
    public PackFileReader(PackInfo info) {
        this(StripedCache.getInstance(), info);
    }

    public PackInfo getDescription() {
        return info;
    }

    public CloseableResource openReader(CacheConfig request) throws IOException {
        return new CloseableResource(new PackFileReader.DfsPackChannel(this, cache, request));
    }

    public PackFileReader(StripedCache cache, PackInfo info) {
        super(cache, info, ReadOption.DEFAULT);

        // Only a positive stored block size overrides the base class default.
        int blockSize = info.getIntStat(ReadOption.DEFAULT);
        if(blockSize > 0) {
            this.setBlockSize(blockSize);
        }

        // A non-positive size means unknown; it is resolved from the channel later
        long sz = info.getLongStat(ReadOption.DEFAULT);
        this.size = sz <= 0 ? -1 : sz;
    }

    public static final class DfsPackChannel extends BlockSource {
        private final PackFileReader owner;

        private final StripedCache cache;

        private final CacheConfig request;

        private SeekableChannel channel;

        /**
         * Byte count set by readAhead; zero or less means there is no hint.
         */
        private int readLimit;

        public DfsPackChannel(PackFileReader pack, StripedCache cache, CacheConfig request) {
            this.owner = pack;
            this.cache = cache;
            this.request = request;
        }

        private SeekableChannel openChannel() throws IOException {
            if (channel == null) {
                channel = request.database.openFile(owner.info, owner.source);
            }
            return channel;
        }

        private boolean isMissing(long position) {
            return cache.getIfPresent(owner.key, owner.keyFor(position)) == null;
        }

        private SeekableChannel openChannelSupplier() throws IOException {
            return openChannel();
        }

        @Override
        public void readAhead(final long pos, final long cnt) {
            int blockSize = request.getOptions().getBlockSize();
            if (blockSize > 0) {
                // E.g. block size 4096, pos 1000 and cnt 3000 give 2000; if cnt is below pos, the
                // limit goes negative and getBlock ignores it.
                readLimit = (int) Math.min(blockSize, cnt - pos);
            }
        }

        @Override
        public void close() {
            ReadableByteChannel ch = channel;
            if (ch != null) {
                try {
                    ch.close();
                } catch (IOException e) {
                } finally {
                    // Nulling in finally makes close repeatable and lets a later read reopen the
                    // file, even if closing threw.
                    channel = null;
                }
            }
        }

        @Override
        public long size() throws IOException {
            long size = owner.size;
            if (size < 0L) {
                size = openChannel().size();
                // Stored on the owner so other channels of this pack reuse the size instead of
                // opening the file again.
                owner.size = size;
            }

            return size;
        }

        @Override
        public ByteBuffer getBlock(final long pos, final int blockSize) throws IOException {
            // The buffer is sized only on the first open, when a hint exists and the block is not
            // already cached.
            if (channel == null && readLimit > 0 && isMissing(pos)) {
                openChannel().setBufferSize(readLimit);
            }

            CacheEntry entry = cache.getOrLoad(owner, pos, request, () -> openChannelSupplier());
            ByteBuffer buf;
            // Falls back to a direct read when the cached entry starts elsewhere or is too short,
            // e.g. a 1024-byte entry for a 4096-byte request. The buffer's position then marks how
            // many bytes were read.
            if (entry.position != pos || entry.length() < blockSize) {
                byte[] dst = new byte[blockSize];
                buf = ByteBuffer.wrap(dst);
                ((Buffer) buf).position(request.readBlock(owner, pos, dst, 0, blockSize));
            } else {
                buf = entry.slice(blockSize);
            }

            return buf;
        }
    }
}
