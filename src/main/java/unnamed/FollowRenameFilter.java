/*
 * Decides, commit by commit during a revision walk, whether a commit touches the paths a tree
 * filter selects, and follows one file across renames. include puts each parent's tree and then
 * the commit's own tree into one shared TreeWalk and picks a rule by parent count. Rejected
 * commits get rejectFlag ORed into their flags. When a single-parent commit adds the followed
 * path, applyRenameDetection switches the walk's filter to the path's earlier name, which later
 * commits are tested against.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.diff.DiffConfig;
import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.treewalk.TreeWalk;

public class FollowRenameFilter extends RevFilter {
    private static final int PARSED_FLAG = 1;
    private static final int CHECKED_FLAG = 4;

    /**
     * One TreeWalk is reused for every commit; each include call resets it, and its filter carries
     * the followed path from one call to the next.
     */
    private final TreeWalk walker;
    /**
     * With the two-argument constructor this is 0, so rejection leaves flags as they were, e.g. 5
     * | 0 stays 5.
     */
    private final int rejectFlag;

    public FollowRenameFilter(RevWalk walk, TreeFilter2 filter2) {
        this(walk, filter2, 0);
    }

    public FollowRenameFilter(RevWalk walk, TreeFilter2 filter2, int failFlag) {
        walker = new TreeWalk(walk.reader);
        walker.setFilter(filter2);
        walker.setRecursive(filter2.shouldBeRecursive());

        rejectFlag = failFlag;
    }

    // Switches the tree walk to the path the followed file had before a rename or copy.
    private void applyRenameDetection(ObjectId[] ids, DiffConfig diffConfig) throws MissingObjectException, IncorrectObjectTypeException, CorruptObjectException, IOException {
        final TreeWalk tw = walker;
        final PathFollowFilter originalFilter = (PathFollowFilter) tw.getFilter();

        // The walk is reset with ANY_DIFF because include has already advanced it, and rename
        // detection needs every changed entry to pair old and new paths.
        tw.setFilter(TreeFilter2.ANY_DIFF);
        tw.reset(ids);

        List<DiffEntry> diffs = DiffEntry.scan(tw);

        RenameFinder renameDetector = new RenameFinder(tw.getObjectReader(), diffConfig);
        renameDetector.addAll(diffs);

        PathFollowFilter nextFilter = originalFilter;

        // Only the first rename or copy ending at the followed path is taken; if none matches, the
        // original filter is kept.
        for (DiffEntry diffEntry : renameDetector.compute()) {
            if (isRenameOrCopy(diffEntry)) {
                if (diffEntry.getNewPath().equals(originalFilter.getPath())) {
                    nextFilter = PathFollowFilter.create(diffEntry.getOldPath(), diffConfig);

                    // The handler moves to the new filter so it keeps receiving entries after the
                    // name changes.
                    DiffEntryHandler previousHandler = originalFilter.getEntryHandler();

                    if (previousHandler != null) {
                        previousHandler.handleEntry(diffEntry);
                        nextFilter.setEntryHandler(previousHandler);
                    }

                    break;
                }
            }
        }

        // Putting a path filter back is required; leaving ANY_DIFF would make every later commit
        // pass.
        tw.setFilter(nextFilter);
    }

    private static boolean isRenameOrCopy(DiffEntry diff) {
        return diff.getChangeType() == DiffEntry.ChangeType.RENAME || diff.getChangeType() == DiffEntry.ChangeType.COPY;
    }

    @Override
    public RevFilter clone() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean requiresCommitBody() {
        return false;
    }

    @Override
    public boolean include(RevWalk walker, RevCommit c) throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
        final RevCommit[] pList = c.parents;
        final int nParents = pList.length;
        final TreeWalk tw = this.walker;

        ObjectId[] ids = new ObjectId[nParents + 1];

        for (int i = 0; i < nParents; i++) {
            RevCommit p = c.parents[i];

            if ((p.flags & PARSED_FLAG) == 0) {
                p.parseHeaders(walker);
            }

            ids[i] = p.getTree();
        }

        // The commit's own tree is last, so its walk index equals nParents.
        ids[nParents] = c.getTree();

        tw.reset(ids);

        if (nParents == 1) {
            int matchCount = 0;
            int modifyCount = 0;

            // Counts leading entries that are additions; stops at the first other entry.
            while (tw.next()) {
                matchCount += 1;
                // Mode 0 at index 0 means the parent lacks the entry, and nonzero at index 1 means
                // the commit has it; the first entry breaking this counts in matchCount only.
                if (tw.getRawMode(0) != 0 || tw.getRawMode(1) == 0) {
                    break;
                }

                modifyCount += 1;
            }

            // No entry passed the filter, so the commit leaves the selected paths untouched.
            if (matchCount == 0) {
                c.flags |= rejectFlag;
                return false;
            }

            // E.g. the commit adds a/B.java, absent from its parent: modifyCount is 1, so rename
            // detection looks for an older name.
            if (modifyCount > 0) {
                if (tw.getFilter() instanceof PathFollowFilter) {
                    PathFollowFilter originalFilter = (PathFollowFilter) tw.getFilter();
                    applyRenameDetection(ids, originalFilter.diffConfig);
                }
            }

            return true;
        } else if (nParents == 0) {
            if (tw.next()) {
                return true;
            } else {
                c.flags |= rejectFlag;
                return false;
            }
        } else {
            final int[] mDiffCount = new int[nParents];
            final int[] aDiffCount = new int[nParents];

            while (tw.next()) {
                final int myCoff = tw.getRawMode(nParents);

                for (int i = 0; i < nParents; i++) {
                    int pCoff = tw.getRawMode(i);

                    // Parent i differs when mode or object id differ; aDiffCount counts the
                    // differences the parent lacks entirely.
                    if (myCoff != pCoff || !tw.idEqual(i, nParents)) {
                        mDiffCount[i] += 1;

                        if (pCoff == 0 && myCoff != 0) {
                            aDiffCount[i] += 1;
                        }
                    }
                }
            }

            boolean uninteresting = false;
            boolean interestingInAnyParent = false;

            for (int i = 0; i < nParents; i++) {
                // A parent identical on the filtered paths makes the merge redundant: unless that
                // parent has the checked bit, the commit is rejected and its parents reduced to
                // that one.
                if (mDiffCount[i] == 0) {
                    RevCommit p = pList[i];

                    if ((p.flags & CHECKED_FLAG) != 0) {
                        uninteresting = true;
                    } else {
                        c.flags |= rejectFlag;
                        c.parents = new RevCommit[]{c.parents[i]};
                        return false;
                    }
                } else {
                    // When every difference is an addition, the paths did not exist in parent i,
                    // so its history is cut off.
                    if (mDiffCount[i] == aDiffCount[i]) {
                        pList[i].parents = RevCommit.NO_PARENTS;
                    }

                    interestingInAnyParent = true;
                }
            }

            if (interestingInAnyParent && !uninteresting) {
                return true;
            }

            c.flags |= rejectFlag;
            return false;
        }
    }
}
