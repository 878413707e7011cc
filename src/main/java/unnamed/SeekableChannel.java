/*
 * A readable byte channel with an adjustable buffer size and random access, via a movable position
 * within a known total size.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;

/**
 * 可seek的 ReadableByteChannel
 */
public interface SeekableChannel extends ReadableByteChannel {

    void setBufferSize(int size) throws IOException;

    int getBufferSize();

    long position() throws IOException;

    void position(long newPosition) throws IOException;

    long size() throws IOException;
}
