/*
 * Wraps another commit filter and reads ahead from it until up to six commits are buffered in a
 * FlaggedCommitList. Each call then polls one commit from that buffer, so the order returned
 * follows the buffer rather than the source. When both the source and the buffer are empty, it
 * returns null.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public final class LimitedRevWalk extends AbstractCommitFilter {
	private final AbstractCommitFilter source;
	private final FlaggedCommitList buffer;
	private static final int BATCH_SIZE = 6;
	/**
	 * Counts commits pulled from the source but not yet returned; this limits how far the
	 * read-ahead goes.
	 */
	private int pendingCount;

	public LimitedRevWalk(AbstractCommitFilter in) {
		super(in.enabled);
		source = in;
		buffer = new FlaggedCommitList();
	}

	@Override
	public RevCommit nextCommit() throws MissingObjectException, IncorrectObjectTypeException, IOException {
		while (pendingCount < BATCH_SIZE) {
			RevCommit c = source.nextCommit();
			if (c == null) {
				break;
			}
			buffer.addCommit(c);
			pendingCount++;
		}

		RevCommit c = buffer.poll();
		if (c == null) {
			return null;
		}
		// Decremented only after a successful poll, which keeps the count equal to the buffer
		// size.
		pendingCount--;
		return c;
	}

	@Override
	public int getPriority() {
		return source.getPriority();
	}
}
