/*
 * Filters and orders commits for a depth-limited walk built on JGit's DepthWalk. The constructor
 * drains the previous generator once. Commits that carry the unshallow flag are set aside and then
 * returned to the front of the queue, commits at depth 0 are queued, and all others are dropped.
 * It then marks each deepen-not commit and all its ancestors as visited. nextCommit gives parents
 * their depth, queues those within maxDepth and the deepen-since time, marks the rest as
 * boundaries, and spreads the reinteresting flag. Queued commits must be DepthWalk.Commit
 * instances, because both methods cast them.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.DepthWalk;
import org.eclipse.jgit.revwalk.RevCommit;

public class DepthCommitGenerator extends AbstractCommitFilter {
    private final RevWalker walker;

    private final FlaggedCommitList pending;

    /**
     * The largest depth whose commits are still queued; parents beyond it become boundaries.
     */
    private final int maxDepth;

    /**
     * Commits older than this commit time are skipped. When it is zero, nextCommit does not parse
     * parents to compare their ages.
     */
    private final int minCommitTime;

    /**
     * The three flags come from the walk: the unshallow, reinteresting and deepen-not flags, in
     * field order.
     */
    private final VisitState shallowFlag;

    private final VisitState reachedFlag;

    private final VisitState visitedFlag;

    public DepthCommitGenerator(DepthWalk walk, AbstractCommitFilter prev) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        super((prev).enabled);
        this.pending = new FlaggedCommitList((prev).enabled);
        walker = ((RevWalker) (walk));
        maxDepth = walk.getDepth();
        minCommitTime = walk.getDeepenSince();
        shallowFlag = walk.getUnshallowFlag();
        reachedFlag = walk.getReinterestingFlag();
        visitedFlag = walk.getDeepenNotFlag();
        prev.onInit(pending);
        FlaggedCommitList deferred = new FlaggedCommitList();
        while (true) {
            final RevCommit c = prev.nextCommit();
            if (c == null) {
                break;
            }
            if (c.has(shallowFlag)) {
                deferred.add(c);
            } else if (((DepthWalk.Commit) (c)).getDepth() == 0) {
                pending.add(c);
            }
        } 
        // deferred commits go back to the front of the pending queue
        while (true) {
            final RevCommit c = deferred.poll();
            if (c == null) {
                break;
            }
            pending.addCommit(c);
        } 
        // mark the given commits and all their ancestors with the visited flag
        for (ObjectId id : walk.getDeepenNots()) {
            RevCommit c;
            try {
                // An id that names a non-commit is skipped rather than failing construction.
                c = walker.lookupCommit(id);
            } catch (IncorrectObjectTypeException err) {
                continue;
            }
            RevCommit p;
            final FlaggedCommitList q = new FlaggedCommitList();
            q.add(c);
            while ((p = q.poll()) != null) {
                // The flag check means each ancestor is processed once, even when merges reach it
                // along several paths.
                if (p.has(visitedFlag)) {
                    continue;
                }
                walker.recordCommit(p);
                p.add(visitedFlag);
                for (RevCommit pId : p.getParents())
                    q.add(pId);

            } 
        }
    }

    @Override
    public RevCommit nextCommit() throws MissingObjectException, IncorrectObjectTypeException, IOException {
        while (true) {
            final DepthWalk.Commit c = ((DepthWalk.Commit) (pending.poll()));
            if (c == null) {
                return null;
            }
            // flag 1: headers already parsed
            if ((c.flags & 1) == 0) {
                c.parseHeaders(walker);
            }
            if (((c.getCommitTime()) < (minCommitTime)) || (c.has(visitedFlag))) {
                continue;
            }
            // Example with maxDepth 1: a tip at depth 0 queues its parents at depth 1. Their
            // parents get depth 2, which exceeds the limit, so they are not queued and set
            // makesChildBoundary. The depth-1 commits are then returned as boundaries.
            final int childDepth = (c.depth) + 1;
            for (int i = 0; i < (c.parents.length); i++) {
                if ((enabled) && (i > 0)) {
                    break;
                }
                final RevCommit p = c.parents[i];
                final DepthWalk.Commit pc = ((DepthWalk.Commit) (p));
                // Depth -1 means no depth has been assigned yet, so only the first child to reach
                // a parent sets that parent's depth.
                if ((pc.depth) == -1) {
                    boolean older = false;
                    if ((minCommitTime) != 0) {
                        if ((((p.flags) & (1)) == 0)) {
                            p.parseHeaders(walker);
                        }
                        older = (p.getCommitTime()) < (minCommitTime);
                    }
                    pc.depth = childDepth;
                    if (((childDepth <= (maxDepth)) && (!older)) && (!(p.has(visitedFlag)))) {
                        pending.add(p);
                    } else {
                        pc.makesChildBoundary = true;
                    }
                }
                if (pc.makesChildBoundary) {
                    c.isBoundary = true;
                }
                // Reachability from an unshallowed or reinteresting commit spreads to its parents,
                // and clearing bit 4 lets those parents be returned.
                if (((c.has(shallowFlag)) || (c.has(reachedFlag)))) {
                    p.add(reachedFlag);
                    p.flags &= ~4;
                }
            }
            // flag 4 hides a commit unless it carries the shallow flag
            boolean found;
            found = (c.flags & 4) == 0 || c.has(shallowFlag);
            if ((c.getCommitTime()) < (minCommitTime)) {
                found = false;
            }
            if (!found) {
                continue;
            }
            return c;
        }
    }

    @Override
    public void onInit(CommitListBase list) {
        pending.onInit(list);
    }

    @Override
    public int getPriority() {
        // Adds bit 0x10 to the priority bits of the underlying queue.
        return (pending.getPriority()) | 0x10;
    }
}
