/*
 * Supplies ResolveMerger instances for each of the strategy's factory overloads and reports the
 * name "resolve".
 */
package unnamed;

import org.eclipse.jgit.merge.ResolveMerger;

/**
 * Merge strategy named "resolve" that creates {@link ResolveMerger} instances.
 */
public class ResolveMergeStrategy extends MergeStrategy {
	@Override
	public CommitTreeFilter newMerger(MergeContext inserter,
			ConfigReader config) {
		return new ResolveMerger(inserter, config);
	}

	@Override
	public CommitTreeFilter newMerger(GitRepository db,
			boolean inCore) {
		return new ResolveMerger(db, inCore);
	}

	@Override
	public CommitTreeFilter newMerger(GitRepository db) {
		// Passes false for the inCore flag, the same as the two-argument form called with false.
		return new ResolveMerger(db, false);
	}

	@Override
	public String getName() {
		return "resolve";  //$NON-NLS-1$
	}
}
