/*
 * Queue of commits held in a singly linked list ordered by descending commit time; nextCommit
 * removes the newest. Insertion scans the list linearly. Once the list exceeds 1000 entries and
 * more than 1000 inserts have occurred since the last rebuild, every 100th entry is recorded as a
 * checkpoint, and a binary search over the checkpoints picks where the scan starts. Removed nodes
 * are recycled through a free list for later inserts.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public class RevWalkStack extends CommitVisitor {
    /**
     * Size and insert count above which the checkpoints are rebuilt.
     */
    private static final int CHECKPOINT_INTERVAL = 1000;

    /**
     * Singly linked node; because nodes are reused through freeList, their fields are overwritten
     * when handed out again.
     */
    public static class Entry {
        public RevCommit commit;

        public Entry next;
    }

    /**
     * Head of the active commit list.
     * <p>
     * The nodes of the list are always sorted by commit time, where the commits
     * with the newest (latest) timestamps are nearest the beginning of the list.
     */
    private Entry head;

    /**
     * Stack of detached nodes linked through next: newEntry pops from it and recycle pushes onto
     * it.
     */
    private Entry freeList;

    /**
     * Holds the entries at list positions 100, 200 and so on, in list order, so their commit times
     * never increase.
     */
    private Entry[] checkpoints;

    private int size;

    private int insertCount;

    /**
     * Index of the first checkpoint still in the list; nextCommit advances it when it pops that
     * entry.
     */
    private int checkpointIndex;

    /**
     * Index of the last filled checkpoint slot; -1 means there are no checkpoints and disables the
     * binary search.
     */
    private int lastCheckpoint = -1;

    public RevWalkStack() {
        super(false);
    }

    public RevWalkStack(final boolean requiresCommitBody) {
        super(requiresCommitBody);
    }

    public RevWalkStack(final AbstractCommitFilter f)
            throws MissingObjectException, IncorrectObjectTypeException,
            IOException {
        // Drains the filter, inserting each commit in time order.
        super(f.requiresCommitBody);
        RevCommit c;
        while ((c = f.nextCommit()) != null) {
            onCommit(c);
        }
    }

    // Records every 100th entry of the list as a checkpoint
    private void rebuildCheckpoints() {
        insertCount = 0;
        checkpointIndex = 0;

        // One slot per full hundred entries plus one spare. For example, size 1001 gives 11 slots:
        // entries 100 to 1000 fill slots 0 to 9, lastCheckpoint is 9, and checkpointIndex can
        // still step to slot 10.
        checkpoints = new Entry[(size / 100) + 1];
        int scnt = 0;
        int ccnt = 0;
        Entry e = head;
        while (e != null) {
            ccnt++;
            if (ccnt % 100 == 0) {
                checkpoints[scnt++] = e;
            }
            e = e.next;
        }
        lastCheckpoint = scnt - 1;
    }

    private Entry newEntry(final RevCommit c) {
        Entry r = freeList;
        if (r == null) {
            r = new Entry();
        } else {
            freeList = r.next;
        }
        r.commit = c;
        return r;
    }

    private void recycle(final Entry e) {
        e.next = freeList;
        freeList = e;
    }

    public RevCommit peek() {
        final Entry p = head;
        return p != null ? p.commit : null;
    }

    @Override
    public RevCommit nextCommit() {
        Entry e = head;
        if (e == null) {
            return null;
        }

        // Nulling the consumed slot and advancing the index keeps onCommit from starting a scan at
        // a node that has left the list.
        if (checkpoints != null && e == checkpoints[checkpointIndex]) {
            checkpointIndex++;
            checkpoints[checkpointIndex - 1] = null;
        }

        size--;
        head = e.next;
        recycle(e);
        // recycle rewrites only next, so commit is still readable here.
        return e.commit;
    }

    @Override
    public void onCommit(final RevCommit cmit) {
        insertCount++;
        size++;
        // Both counts must exceed 1000, so small queues never build checkpoints.
        if (size > CHECKPOINT_INTERVAL && insertCount > CHECKPOINT_INTERVAL) {
            rebuildCheckpoints();
        }

        final long cmitTime = cmit.commitTime;
        Entry where = head;

        // The search runs only when a live checkpoint's commit is strictly newer than the new
        // commit; otherwise the scan starts at head.
        if (checkpointIndex <= lastCheckpoint
                && checkpoints[checkpointIndex].commit.commitTime > cmitTime) {
            int min = checkpointIndex;
            int max = lastCheckpoint;
            do {
                // Narrows to the last checkpoint newer than cmitTime. For example, checkpoint
                // times 90, 70, 50 with cmitTime 60 end with max at index 1 (time 70).
                final int mid = (min + max) >>> 1;
                final long midCmitTime = checkpoints[mid].commit.commitTime;
                if (midCmitTime < cmitTime) {
                    max = mid - 1;
                } else if (midCmitTime > cmitTime) {
                    min = mid + 1;
                } else {
                    min = mid - 1;
                    break;
                }
            } while (min <= max);
            max = Math.min(min, max);
            // Starting at an equal-time checkpoint would place the new commit after it, so this
            // steps back to a strictly newer one. It cannot pass checkpointIndex, whose commit is
            // newer by the guard above.
            while (max > checkpointIndex
                    && cmitTime == checkpoints[max].commit.commitTime) {
                max--;
            }

            where = checkpoints[max];
        }

        final Entry newEntry = newEntry(cmit);
        if (where == null || (where == head && cmitTime > where.commit.commitTime)) {
            newEntry.next = where;
            head = newEntry;
        } else {
            Entry n = where.next;
            Entry p = where;
            // Stops at the first entry that is not newer than the new commit. For example, 50, 40,
            // 30 plus a new 40 yields 50, new 40, old 40, 30.
            while (n != null && n.commit.commitTime > cmitTime) {
                p = n;
                n = n.next;
            }
            newEntry.next = p.next;
            p.next = newEntry;
        }
    }

    @Override
    public int getPriority() {
        return MIN_PRIORITY | 1;
    }

    @Override
    public boolean allowsFlag(final int flag) {
        // True only if every queued commit has at least one bit of flag set; an empty queue yields
        // true.
        for (Entry p = head; p != null; p = p.next) {
            if ((p.commit.flags & flag) == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean blocksFlag(final int flag) {
        // True as soon as one queued commit has any bit of flag set; an empty queue yields false.
        for (Entry p = head; p != null; p = p.next) {
            if ((p.commit.flags & flag) != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void reset() {
        head = null;
        freeList = null;
        checkpoints = null;
        size = 0;
        insertCount = 0;
        lastCheckpoint = -1;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        for (Entry e = head; e != null; e = e.next) {
            appendCommit(s, e.commit);
        }
        return s.toString();
    }
}
