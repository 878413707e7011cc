package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedList;

/***
 * An input stream which reads data from each element of a queue of input
 * streams. When the current stream cannot supply more data the next one is
 * chosen. When all streams have been read the empty condition is assumed. At
 * that point further additions to the stream queue can be made.
 */
public class MergeStream extends InputStream
{
	/**
	 * A shared sentinel that always reports end of stream. read and skip compare against it by
	 * identity to detect that the queue is exhausted.
	 */
	private static final InputStream EMPTY_STREAM = new InputStream()
	{
		@Override
		public int read() throws IOException
		{
			return -1;
		}
	};

	private final LinkedList<InputStream> streams = new LinkedList<InputStream>();

	private InputStream currentStream()
	{
		return streams.isEmpty() ? EMPTY_STREAM : streams.getFirst();
	}

	private void discardCurrentStream() throws IOException
	{
		if (!streams.isEmpty())
		{
			// A stream is closed as it leaves the queue.
			streams.removeFirst().close();
		}
	}

	/***
	 * Appends a stream to the end of the merged queue.
	 * 
	 * @param stream
	 *            an InputStream instance.
	 */
	public void appendStream(final InputStream stream)
	{
		streams.add(stream);
	}

	@Override
	public int available() throws IOException
	{
		// Reports only the current stream, so 0 can be returned while later streams still hold
		// data.
		return currentStream().available();
	}

	@Override
	public void close() throws IOException
	{
		final Iterator<InputStream> it = streams.iterator();
		IOException error = null;
		while (it.hasNext())
		{
			try
			{
				// Closing continues past failures so every stream gets closed. Only the last
				// IOException is rethrown.
				it.next().close();
			}
			catch (final IOException e)
			{
				// Always save this last error
				error = e;
			}
			it.remove(); // no more close again
		}
		if (error != null)
		{
			throw error;
		}
	}

	@Override
	public int read() throws IOException
	{
		while (true)
		{
			final InputStream tmp = currentStream();
			final int r = tmp.read();
			if (r >= 0)
			{
				return r;
			}
			else if (tmp == EMPTY_STREAM)
			{
				return -1;
			}
			else {
				// The exhausted stream is closed and removed, then the loop tries the next one.
				discardCurrentStream();
			}
		}
	}

	@Override
	public long skip(long count) throws IOException
	{
		long skipped = 0L;
		while (0L < count)
		{
			final InputStream stream = currentStream();
			final long n = stream.skip(count);
			if (0L < n)
			{
				skipped += n;
				count -= n;
				continue;
			}
			if (stream == EMPTY_STREAM)
			{
				return skipped;
			}
			// skip() may return 0 before the end, so probe with a single read
			if (stream.read() >= 0)
			{
				skipped += 1L;
				count -= 1L;
				continue;
			}
			discardCurrentStream();
			// After a stream ends, skipping stops if anything was skipped; otherwise it moves on
			// to the next stream. A count of zero or less returns 0.
			if (0L < skipped)
			{
				break;
			}
		}
		return skipped;
	}

	/***
	 * Default constructor (empty).
	 */
	public MergeStream()
	{
		super();
	}

	/***
	 * @return True when all low level streams have been consumed.
	 */
	public boolean isEmpty()
	{
		return streams.isEmpty();
	}

	/***
	 * Constructor taking a set of streams.
	 * 
	 * @param streamSet
	 *            a non-null array of InputStream instances
	 */
	public MergeStream(final InputStream... streamSet)
	{
		this();
		// A null array throws NullPointerException here.
		for (final InputStream item : streamSet)
		{
			appendStream(item);
		}
	}

	@Override
	public int read(final byte[] target, final int offset, final int length) throws IOException
	{
		// Zero length returns 0 even when every stream is exhausted.
		if (length == 0)
		{
			return 0;
		}
		while (true)
		{
			final InputStream stream = currentStream();
			final int r = stream.read(target, offset, length);
			// A read of 0 bytes is handled like end of stream, and that stream is discarded.
			if (r > 0)
			{
				return r;
			}
			else if (stream == EMPTY_STREAM)
			{
				return -1;
			}
			else {
				discardCurrentStream();
			}
		}
	}
}
