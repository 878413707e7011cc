/*
 * Casts its argument to a Stream, passes it to StreamHelper.process and returns that same stream;
 * non-Stream input throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;
import java.util.stream.Stream;

public final class StreamConsumer implements Function
{
	public static final StreamConsumer INSTANCE = new StreamConsumer();

	@Override
	public final Object apply(final Object o)
	{
		final Stream stream = (Stream) o;
		StreamHelper.process(stream);
		return stream;
	}
}
