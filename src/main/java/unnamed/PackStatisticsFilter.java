/*
 * Selects pack objects by the ObjectChecks that produced their entry. Size, count and pack writing
 * are reported straight from that source's PackInfo and writePack.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

/**
 * Selects the objects whose entry belongs to the wrapped source.
 */
public class PackStatisticsFilter extends PackObjectSelector {
	private final ObjectChecks source;

	public PackStatisticsFilter(ObjectChecks s) {
		source = s;
	}

	@Override
	public long getEstimatedSize() throws IOException {
		return getStatistics().getEstimatedSize();
	}

	public ObjectChecks getSource() {
		return source;
	}

	@Override
	public boolean shouldInclude(ObjectToPack o, StatusCodes ls) {
		// The cast throws ClassCastException for any StatusCodes that is not a PackEntryImpl, and
		// the match is by identity, not equals.
		PackEntryImpl entry = (PackEntryImpl) ls;
		return entry.source == source;
	}

	@Override
	public long getObjectCount() throws IOException {
		return getStatistics().getObjectCount();
	}

	public void writeTo(PackOutputStream out,
			CacheConfig cfg) throws IOException {
		source.writePack(out, cfg);
	}

	public PackInfo getStatistics() {
		return source.getPackInfo();
	}
}
