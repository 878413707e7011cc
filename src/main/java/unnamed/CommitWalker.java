/*
 * Finds, for a set of start commits, the commits reachable from every start, keeping those that
 * are not ancestors of another emitted commit. populate gives each start its own walker flag and
 * then pops commits from queue, pushing each commit's flags down to its ancestors. A commit that
 * carries all the start flags is emitted, and its ancestors are marked with DEFERRED and skipMask.
 * nextCommit then replays the emitted commits and drops those later marked with skipMask. populate
 * must run before nextCommit, and the stack field is scratch state shared by expandStack,
 * pushParents and markAndCheck.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.LinkedList;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public class CommitWalker extends AbstractCommitFilter {
    /**
     * Singly linked stack entry for a commit whose parents still need flags; depth holds the flag
     * mask passed as rf, not a distance.
     */
    public static class Node {
        public final Node next;

        public final RevCommit commit;

        public final int depth;

        public Node(Node n, RevCommit c, int d) {
            next = n;
            commit = c;
            depth = d;
        }
    }
    private final RevWalker walkContext;

    private final RevWalkStack queue;

    /**
     * Union of the flags allocated to the starts; a commit is emitted when it carries all of them.
     */
    private int requiredFlags;

    private int doneFlags;

    private Node stack;

    /**
     * markAndCheck compares a commit's flags under stopFlags with doneFlags. A match means a
     * commit that was rescanned without being emitted and has no DEFERRED now carries every start
     * flag.
     */
    private int stopFlags;

    /**
     * Stays -1 until populate allocates a real flag.
     */
    private int skipMask = -1;

    private LinkedList<RevCommit> pending = new LinkedList<RevCommit>();

    private static final int INITIAL = 1;

    private static final int VISITED = 2;

    private static final int RESCANNED = 16;

    /**
     * PARSED and SEEN reuse the values of INITIAL and VISITED; SEEN is a return code of
     * markAndCheck, not a flag bit.
     */
    private static final int PARSED = 1;

    private static final int SEEN = 2;

    private static final int DEFERRED = 8;

    private static final int NONE = 0;

    public CommitWalker(final RevWalker w) {
        super(w.getFreeFlags());
        walkContext = w;
        queue = new RevWalkStack(queueConfig);
    }

    /**
     * Pushes rf from q to all its ancestors without recursion. pushParents walks one line and
     * parks side branches on stack, and this loop pops them until the stack is empty.
     */
    private void expandStack(RevCommit q, int rf) {
        stack = null;
        for (;;) {
            pushParents(q, rf);
            Node n = stack;
            if (n == null) {
                break;
            }
            q = n.commit;
            rf = n.depth;
            stack = n.next;
        }
    }

    /**
     * Follows the last parent of each commit in place and pushes every other parent that newly
     * gained rf. The descent stops at a root, or when the last parent already had rf or was
     * requeued.
     */
    private void pushParents(RevCommit c, final int rf) {
        for (;;) {
            final RevCommit[] parents = c.parents;
            if (parents == null || parents.length == 0) {
                return;
            }
            final int last = parents.length - 1;
            for (int i = 0; i < last; i++) {
                final RevCommit p = parents[i];
                if (markAndCheck(p, rf) == 0) {
                    stack = new Node(stack, p, rf);
                }
            }
            c = parents[last];
            if (markAndCheck(c, rf) != 0) {
                return;
            }
        }
    }

    private RevCommit nextCandidate() throws MissingObjectException, IncorrectObjectTypeException, IOException {
        for (;;) {
            final RevCommit c = queue.nextCommit();
            if (c == null) {
                return null;
            }
            for (final RevCommit p : c.parents) {
                if ((p.flags & VISITED) == 0) {
                    if ((p.flags & PARSED) == 0) {
                        p.parseHeaders(walkContext);
                    }
                    p.flags |= VISITED;
                    queue.onCommit(p);
                }
            }
            boolean emit = false;
            // Example: with starts A and B holding flags a and b, a commit reached from both has
            // rf equal to a|b and is emitted. Its ancestors then receive DEFERRED and skipMask, so
            // none of them is emitted later.
            int rf = c.flags & requiredFlags;
            if (rf == requiredFlags) {
                emit = true;
            }
            if (emit) {
                rf |= DEFERRED | skipMask;
            }
            expandStack(c, rf);
            // A commit already marked DEFERRED by an emitted descendant is not emitted; when the
            // queue reports allowsFlag(DEFERRED), the whole walk ends here.
            if ((c.flags & DEFERRED) != 0) {
                if (queue.allowsFlag(DEFERRED)) {
                    return null;
                }
                continue;
            }
            c.flags |= RESCANNED;
            if (emit) {
                c.flags |= DEFERRED;
                return c;
            }
        }
    }

    /**
     * Throws if c already carries a start flag, so the same commit cannot be added twice as a
     * start.
     */
    private void addStart(RevCommit c) {
        int nr = walkContext.allocateFlag();
        requiredFlags |= nr;
        if ((requiredFlags & c.flags) != 0) {
            throw new IllegalStateException(MessageFormat.format(TextSettings.getInstance().revisitMessage, c.name()));
        }
        c.flags |= nr;
        queue.onCommit(c);
    }

    /**
     * Returns 0 when p newly gained rf and 1 when it already had it. It returns SEEN when p,
     * rescanned but not emitted, now carries every start flag; p is then requeued and its
     * ancestors are scheduled to receive requiredFlags|DEFERRED.
     */
    private int markAndCheck(final RevCommit p, final int rf) {
        final boolean had = (p.flags & rf) == rf;
        p.flags |= rf;
        if ((p.flags & stopFlags) == doneFlags) {
            p.flags &= ~RESCANNED;
            queue.onCommit(p);
            stack = new Node(stack, p, requiredFlags | DEFERRED);
            return SEEN;
        }
        return had ? 1 : 0;
    }

    /**
     * Reads only from pending, which populate fills, so it returns null until populate has run.
     */
    @Override
    public RevCommit nextCommit() throws MissingObjectException, IncorrectObjectTypeException, IOException {
        for (;;) {
            if (pending.isEmpty()) {
                return null;
            }
            final RevCommit c = pending.remove();
            if ((c.flags & skipMask) == 0) {
                return c;
            }
        }
    }

    public void populate(final CommitVisitor observer) throws IOException {
        try {
            RevCommit c;
            while ((c = observer.nextCommit()) != null) {
                addStart(c);
            }
            // doneFlags and stopFlags depend on the final requiredFlags, so they are set only
            // after every start has been added.
            doneFlags = requiredFlags | RESCANNED;
            stopFlags = RESCANNED | requiredFlags | DEFERRED;
            skipMask = walkContext.allocateFlag();
            while ((c = nextCandidate()) != null) {
                pending.add(c);
            }
        } finally {
            walkContext.releaseFlags(requiredFlags | skipMask);
        }
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
