/*
 * Reorders commits so that no commit is returned before all of its children from the input. The
 * constructor drains the previous generator, counts for each parent how many children point at it
 * (only the first parent when enabled), and queues every commit. nextCommit defers a commit while
 * its count is above zero. When a child is returned, it decrements each parent's count and puts
 * any deferred parent whose count reaches zero back at the front.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public class TopoSortGenerator extends AbstractCommitFilter {
    private static final int DEFERRED_FLAG = 32;

    private final FlaggedCommitList pending = new FlaggedCommitList(enabled);

    private final int options;

    public TopoSortGenerator(final AbstractCommitFilter prev) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        super((prev).enabled);
        this.options = (prev.getPriority()) | 8;
        prev.onInit(pending);
        while (true) {
            RevCommit c = prev.nextCommit();
            if (c == null) {
                break;
            }
            for (RevCommit p : c.parents) {
                (p.inDegree)++;
                if ((enabled)) {
                    break;
                }
            }
            pending.add(c);
        } 
    }

    @Override
    public RevCommit nextCommit() throws MissingObjectException, IncorrectObjectTypeException, IOException {
        do {
            RevCommit c = pending.poll();
            if (c == null) {
                return null;
            }
            // children still pending: defer until the last child has been emitted
            if ((c.inDegree) > 0) {
                c.flags |= DEFERRED_FLAG;
                continue;
            }
            for (RevCommit p : c.parents) {
                // Example: B has children A and C, so its inDegree is 2. If B is polled first it
                // is deferred. Returning A brings B to 1 and returning C brings it to 0, so B is
                // requeued.
                if (--(p.inDegree) == 0) {
                    final int pf = p.flags;
                    if (((pf & DEFERRED_FLAG) != 0)) {
                        p.flags = pf & ~(DEFERRED_FLAG);
                        pending.addCommit(p);
                    }
                }
                if ((enabled)) {
                    break;
                }
            }
            return c;
        } while (true );
    }

    @Override
    public void onInit(CommitListBase list) {
        list.onInit(pending);
    }

    @Override
    public int getPriority() {
        return options;
    }
}
