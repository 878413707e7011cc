/*
 * Builds the chain of commit generators a RevWalker needs, installs it as the walker's generator
 * and returns that chain's first commit. It reads the walker's commit filter, tree filter, sort
 * flags and queue. It wraps a base generator in further generators as those settings require. In
 * merge-base mode it instead installs a CommitWalker fed from the queue and sets the walker's
 * queue to CommitVisitor.EMPTY.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.DepthWalk;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevSort;

public class RevCommitIterator extends AbstractCommitFilter {
	private final RevWalker walker;
	public RevCommitIterator(RevWalker revWalker) {
		super(revWalker.isFirstParent());
		this.walker = revWalker;
	}

	@Override
	public RevCommit nextCommit() throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		AbstractCommitFilter g;
		CommitFilter filter = walker.getCommitFilter();
		TreeFilter2 treeFilter = walker.getTreeFilter();

		CommitVisitor commitVisitor = walker.queue;

		// Merge-base mode throws IllegalStateException for any tree filter other than ALL or for a
		// first-parent walk, and then hands the original queue to a CommitWalker.
		if (filter == CommitFilter.MERGE_BASE) {

			if (treeFilter != TreeFilter2.ALL)
				throw new IllegalStateException(MessageFormat.format(TextSettings.getInstance().treeFilterConflictMessage, treeFilter, filter));

			if (walker.isFirstParent())
				throw new IllegalStateException(TextSettings.getInstance().firstParentConflictMessage);

			CommitWalker commitWalker = new CommitWalker(walker);
			walker.generator = commitWalker;
			walker.queue = CommitVisitor.EMPTY;
			commitWalker.populate(commitVisitor);
			return commitWalker.nextCommit();
		}

		// Boundary commits are emitted only when the queue blocks flag 4 and either BOUNDARY sort
		// is set or the walker is a RepositoryHolder; the flag alone selects the limiting wrappers
		// at the end.
		boolean sawBoundaryIncluded = commitVisitor
				.blocksFlag(4);
		boolean inclBoundaries = (walker
				.hasRevSort(RevSort.BOUNDARY) || walker instanceof RepositoryHolder)
				&& sawBoundaryIncluded;

		RevWalkStack stacker;

		// The queue is reused when it is already a RevWalkStack, and is wrapped in a new one
		// otherwise.
		if (commitVisitor instanceof RevWalkStack) {
			stacker = (RevWalkStack) commitVisitor;
		} else {
			stacker = new RevWalkStack(commitVisitor);
		}


		/* 有树过滤时，把它与提交过滤器组合；需要改写父提交时另设输出标志 */
		int pending = 0;
		// With parent rewriting, pending becomes 6 and the rename filter gets output flag 8;
		// without it, both stay 0.
		if (treeFilter != TreeFilter2.ALL) {
			int rewriteFlag = 0;
			if (walker.hasRewriteParents()) {
				pending = 6;
				rewriteFlag = 8;
			}
			filter = CommitFilterGroup.and(new FollowRenameFilter(walker, treeFilter, rewriteFlag), filter);
		}
		walker.queue = commitVisitor;

		// DepthWalk walkers get a DepthCommitGenerator, which is given neither the filter nor
		// pending; other walkers get a CommitWalkGenerator that keeps commit bodies when BOUNDARY
		// sort is set.
		if (walker instanceof DepthWalk) {
			DepthWalk depthWalk = (DepthWalk) walker;
			g = new DepthCommitGenerator(depthWalk, stacker);
		} else {
			CommitWalkGenerator cg = new CommitWalkGenerator(walker, stacker, filter, pending);
			if (walker.hasRevSort(RevSort.BOUNDARY))
				cg.disposeBodies = false;
			g = cg;
		}


		// If bit 4 is set in the base generator's priority, the generator is drained into a
		// FlaggedCommitList and its commits are served again through a BufferedGenerator.
		if ((g.getPriority() & 4) != 0) {
			FlaggedCommitList list = new FlaggedCommitList(g);
			g = new BufferedGenerator(list);
		}


		// Setting both TOPO and TOPO_KEEP_BRANCH_TOGETHER is rejected; either one adds its sorting
		// generator only when the current priority lacks bit 8.
		if (walker.hasRevSort(RevSort.TOPO) && walker.hasRevSort(RevSort.TOPO_KEEP_BRANCH_TOGETHER))
			throw new IllegalStateException( TextSettings.getInstance().topoSortConflictMessage);
		if (walker.hasRevSort(RevSort.TOPO) && (g.getPriority() & 8) == 0) {
			g = new TopoSortGenerator(g);
		} else if (walker.hasRevSort(
				RevSort.TOPO_KEEP_BRANCH_TOGETHER)
				&& (g.getPriority() & 8) == 0) {
			g = new TopoRevWalk(g);
		}


		// Reversing applies to whatever order the earlier stages produced.
		if (walker.hasRevSort(RevSort.REVERSE)) {
			g = new ReverseCommitGenerator(g);
		}


		// Example: the queue blocks flag 4, BOUNDARY is unset and the walker is not a
		// RepositoryHolder; the chain then gains a LimitedGenerator, preceded by a LimitedRevWalk
		// if the stacker still has a commit at its head.
		if (inclBoundaries)
			g = new RevFilterGenerator(walker, g);
		else if (sawBoundaryIncluded) {
			if (stacker.peek() != null)
				g = new LimitedRevWalk(g);
			g = new LimitedGenerator(g);
		}


		walker.generator = g;
		return g.nextCommit();
	}

	/**
	 * A priority of 0 sets none of the bits that nextCommit tests.
	 */
	@Override
	public int getPriority() {
		return 0;
	}

}
