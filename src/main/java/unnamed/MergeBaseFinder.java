/*
 * Answers reachability with a shared RevWalk. Each call resets the walker, marks the sources as
 * starts and the targets as uninteresting, and takes the first commit the walk yields. Because one
 * walker serves every call, calls must not overlap.
 */
package unnamed;

import org.eclipse.jgit.revwalk.ReachabilityChecker;
import org.eclipse.jgit.revwalk.RevWalk;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevSort;

public class MergeBaseFinder implements ReachabilityChecker {

	public MergeBaseFinder(boolean useTopoSort, RevWalk revWalk) {
		topoSort = useTopoSort;
		revWalker = revWalk;
	}

	private final boolean topoSort;

	private final RevWalk revWalker;

	/**
	 * Starts a walk from the source commits, excludes the target commits and
	 * returns the first commit the walk yields, if any.
	 */
	@Override
	public Optional<RevCommit> areAllReachable(Collection<RevCommit> sourceCommits,
			Stream<RevCommit> targetCommits) throws MissingObjectException,
					IncorrectObjectTypeException, IOException {
		// Reset clears the marks left by an earlier call, so each query starts from a clean walk.
		revWalker.reset();
		if (topoSort)
			revWalker.sort(RevSort.TOPO);
		for (RevCommit source : sourceCommits)
			revWalker.markStart(source);
		Iterator<RevCommit> iterator = targetCommits.iterator();
		while (iterator.hasNext())
			revWalker.markUninteresting(iterator.next());
		// An empty result means every commit reachable from the sources is also reachable from
		// some target.
		return Optional.ofNullable(revWalker.next());
	}

}
