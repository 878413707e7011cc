/*
 * Helpers over a JGit RevWalk for two jobs: collecting the commits reachable from one commit but
 * not from another, and keeping only those refs whose tip commits contain a given commit. Every
 * entry point resets the walker it is given, so any earlier marks or traversal state on that
 * walker are discarded. The caller keeps ownership of the walker and may reuse it between calls.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;

import org.eclipse.jgit.revwalk.RevWalk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;

public final class CommitWalkUtils {

    private CommitWalkUtils() {
    }

    /**
     * Builds the full list and takes its size, so memory grows with the number of commits walked.
     */
    public static int countCommits(RevWalk walker, RevCommit before, RevCommit after)
            throws MissingObjectException, IncorrectObjectTypeException, IOException {
        List<RevCommit> commits = listCommits(walker, before, after);
        return commits.size();
    }


    /**
     * Same as filterRefsWithProgress, with a monitor that reports nothing and is never cancelled.
     */
    public static List<Ref> filterRefs(RevCommit before, RevWalk walker, Collection<Ref> candidates)
            throws MissingObjectException, IncorrectObjectTypeException, IOException {
        return filterRefsWithProgress(before, walker, candidates, NoOpProgressMonitor.INSTANCE);
    }


    /**
     * Walks from before, excluding after and its ancestors; a null after walks the whole history
     * of before. The list follows the walker's current sort order.
     */
    public static List<RevCommit> listCommits(RevWalk walker, RevCommit before, RevCommit after)
            throws MissingObjectException, IncorrectObjectTypeException, IOException {
        // Reset must come before marking, so that marks left from an earlier walk do not narrow
        // this one.
        walker.reset();
        walker.markStart(before);
        if (after != null) {
            walker.markUninteresting(after);
        }
        List<RevCommit> commits = new ArrayList<>();
        for (RevCommit commit : walker) {
            commits.add(commit);
        }
        return commits;
    }


    /**
     * Returns the refs whose commits have before as an ancestor. Refs that parse to non-commit
     * objects, such as annotated tags, are skipped. On cancellation it returns the refs matched so
     * far.
     */
    public static List<Ref> filterRefsWithProgress(RevCommit before, RevWalk walker, Collection<Ref> candidates, ProgressMonitor monitor)
            throws MissingObjectException, IncorrectObjectTypeException, IOException {
        // before is parsed through this walker so that its commit time is loaded and isMergedInto
        // receives an object from the same walker.
        RevCommit parentCommit = walker.parseCommit(before.getId());
        walker.reset();
        List<Ref> filteredRefs = new ArrayList<>();
        monitor.beginTask(JGitText.get().searchForReachableBranches, candidates.size());

        for (Ref ref : candidates) {
            if (monitor.isCancelled()) {
                return filteredRefs;
            }

            // Progress is reported before the object is parsed, so skipped refs still count toward
            // the total.
            monitor.update(1);

            RevObject object = walker.parseAny(ref.getObjectId());
            if (!(object instanceof RevCommit)) {
                continue;
            }
            RevCommit commit = (RevCommit) object;

            // refs more than a day older than the start commit cannot contain it
            if (commit.getCommitTime() + 86400 >= parentCommit.getCommitTime() && walker.isMergedInto(parentCommit, commit)) {
                // Example: a start commit at 200000 s and a ref tip at 100000 s give 186400 <
                // 200000, so the ref is dropped without calling the costlier isMergedInto.
                filteredRefs.add(ref);
            }
        }

        // Reached only when the loop completes; the cancellation return above leaves the task
        // unended.
        monitor.endTask();

        return filteredRefs;
    }

}
