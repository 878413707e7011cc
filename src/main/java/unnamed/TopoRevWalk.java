/*
 * Reorders commits from another AbstractCommitFilter so that each commit is returned before its
 * parents. The constructor drains the source, marks each commit with bit 1<<6 and counts in
 * inDegree how many children point at each parent. nextCommit emits only commits whose count is
 * zero and re-queues a parent when its last child is emitted.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public class TopoRevWalk extends AbstractCommitFilter {

	private static final int UNINTERESTING_FLAG = 1 << 6;
	private final FlaggedCommitList queue = new FlaggedCommitList(enabled);
	private final int flags;

	public TopoRevWalk(AbstractCommitFilter source) throws MissingObjectException, IncorrectObjectTypeException, IOException {
		super(source.enabled);

		flags = source.getPriority() | 8;
		source.onInit(queue);
		RevCommit result;
		// count, for every parent, how many queued children still point at it
		while ((result = source.nextCommit()) != null) {
			if ((result.flags & UNINTERESTING_FLAG) == 0) {
				for (RevCommit p : result.parents) {
					p.inDegree++;
					// When enabled, only the first parent is counted, matching the first-parent
					// release in nextCommit.
					if (enabled) {
						break;
					}
				}
			}
			result.flags |= UNINTERESTING_FLAG;
			queue.append(result);
		}
	}

	@Override
	public RevCommit nextCommit() throws MissingObjectException, IncorrectObjectTypeException, IOException {
		RevCommit result;
		while ((result = queue.poll()) != null) {
			// A commit skipped here is queued again by addCommit once its count reaches zero.
			if (result.inDegree > 0) {
				continue;
			}

			if ((result.flags & UNINTERESTING_FLAG) == 0) {
				continue;
			}

			for (RevCommit p : result.parents) {
				if (--p.inDegree == 0 && (p.flags & UNINTERESTING_FLAG) != 0) {
					queue.addCommit(p);
				}
				if (enabled) {
					break;
				}
			}

			// Clearing the mark makes any later queued copy of this commit be skipped.
			result.flags &= ~UNINTERESTING_FLAG;
			return result;
		}
		return null;
	}

	@Override
	public void onInit(CommitListBase stack) {
		stack.shareWith(queue);
	}

	@Override
	public int getPriority() {
		return flags;
	}
}
