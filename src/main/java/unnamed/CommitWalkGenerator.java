/*
 * Produces the next commit of a revision walk by pulling commits from a queue, running the filter
 * on interesting ones, and enqueuing their parents for later rounds. Flag bits on each commit mark
 * it as parsed (1), queued (2) or uninteresting (4), so a parent already flagged as queued is not
 * queued again. When the walk keeps meeting uninteresting commits older than the last one
 * returned, a countdown ends it early and the queue is reset.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;

public class CommitWalkGenerator extends AbstractCommitFilter {
    private static final int PARSED = 1;
    private static final int IN_QUEUE = 2;
    private static final int UNINTERESTING = 4;
    /**
     * Starting value for lastReturned; the static block sets its commitTime to Integer.MAX_VALUE,
     * so until a commit is returned any peeked commit with an earlier time counts toward the skip
     * countdown.
     */
    private static final RevCommit SENTINEL = new RevCommit(ObjectId.zeroId());
    public static final int MAX_SKIP_COUNT = 6;
    private final RevFilter filter;
    private final RevWalkStack queue;
    private final RevWalker walkContext;
    private final int baseFlags;
    private RevCommit lastReturned = SENTINEL;
    /**
     * Countdown of consecutive uninteresting commits whose queue head is older than lastReturned;
     * reaching zero stops the walk, and any other outcome resets it to 6.
     */
    private int remainingSkips = 6;
    /**
     * When true, commits that are not returned have their bodies disposed after processing.
     */
    public boolean disposeBodies;

    static {
        SENTINEL.commitTime = Integer.MAX_VALUE;
    }

    public CommitWalkGenerator(RevWalker rw, RevWalkStack q, RevFilter f, int priority) {
        super(rw.isFirstParentOnly());
        this.walkContext = rw;
        this.queue = q;
        this.filter = f;
        this.baseFlags = priority;
        this.disposeBodies = true;
    }

    @Override
    public RevCommit nextCommit() throws MissingObjectException, IncorrectObjectTypeException, IOException {
        try {
            while (true) {
                RevCommit c = this.queue.nextCommit();
                // An empty queue ends the walk with null.
                if (c == null) {
                    return null;
                }
                boolean matched = false;
                // Only commits without the uninteresting bit get their body parsed (if the filter
                // needs it) and run through the filter, so uninteresting commits are never
                // returned.
                if ((c.flags & 4) == 0) {
                    if (this.filter.needsBody()) {
                        c.parseBody(this.walkContext);
                    }
                    matched = this.filter.include(this.walkContext, c);
                }
                int i = 0;
                while (true) {
                    RevCommit[] parents = c.parents;
                    if (i >= parents.length) {
                        break;
                    }
                    RevCommit p = parents[i];
                    // When enabled is set, an interesting commit enqueues only its first parent (i
                    // == 0); uninteresting commits enqueue all of their parents.
                    if (!this.enabled || i <= 0 || (c.flags & 4) != 0) {
                        int pf = p.flags;
                        // Headers are parsed before queuing when the parsed bit is missing, so the
                        // parent's own parents and commit time are ready when it is later popped
                        // or peeked.
                        if ((pf & 2) == 0) {
                            if ((pf & 1) == 0) {
                                p.parseHeaders(this.walkContext);
                            }
                            p.flags |= 2;
                            this.queue.onCommit(p);
                        }
                    }
                    i++;
                }
                // Runs for every popped commit, returned or not, after its parents are queued.
                this.walkContext.processCommit(c);
                if ((c.flags & 4) != 0) {
                    // stop after several uninteresting commits older than the last one returned
                    if (this.queue.allowsFlag(4)) {
                        // Example: lastReturned has commitTime 1000; if six uninteresting commits
                        // in a row find an empty queue or a head older than 1000, remainingSkips
                        // goes from 6 to 0 and the walk stops. A head at 1000 or newer restores
                        // the count to 6.
                        RevCommit q = this.queue.peek();
                        if (q == null || q.commitTime < this.lastReturned.commitTime) {
                            int i2 = this.remainingSkips - 1;
                            this.remainingSkips = i2;
                            if (i2 == 0) {
                                throw StopWalkException.INSTANCE;
                            }
                        } else {
                            this.remainingSkips = 6;
                        }
                    } else {
                        // When the queue does not allow flag 4, the countdown never runs and stays
                        // full.
                        this.remainingSkips = 6;
                    }
                    if (this.disposeBodies) {
                        c.disposeBody();
                    }
                } else {
                    // A matching interesting commit becomes the reference time for the skip
                    // countdown before it is returned.
                    if (matched) {
                        this.lastReturned = c;
                        return c;
                    }
                    if (this.disposeBodies) {
                        c.disposeBody();
                    }
                }
            }
        } catch (StopWalkException e) {
            // The stop signal is turned into the normal end-of-walk null after the queue is reset.
            this.queue.reset();
            return null;
        }
    }

    @Override
    public int getPriority() {
        // Adds bit 1 to the priority given to the constructor; for example 4 becomes 5 and 5 stays
        // 5.
        return this.baseFlags | 1;
    }
}
