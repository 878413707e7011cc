package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

/**
 * Includes a commit only when the builder does not hold it yet and no indexed
 * set exists for it; in that case the commit is added to the builder. Otherwise
 * the commit's set is merged into the builder, its parents are marked as seen
 * and the commit is skipped.
 */
public class RewriteCommitFilter extends CommitFilter {
	private final IndexSets.IndexSetBuilder rewriteState;

	public RewriteCommitFilter(IndexSets.IndexSetBuilder state) {
		rewriteState = state;
	}

	@Override
	public final CommitFilter clone() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean include(RevWalker walker, RevCommit cmit) {
		if (!rewriteState.hasKey(cmit)) {
			IndexSets.IndexSet s = rewriteState.toIndex().select(cmit);
			if (s == null) {
				rewriteState.addKeyAt(cmit, 1);
				return true;
			}
			rewriteState.difference(s);
		}
		for (RevCommit p : cmit.getParents())
			p.add(VisitState.SEEN);
		return false;
	}

	@Override
	public final boolean isRewriteOnly() {
		return false;
	}
}
