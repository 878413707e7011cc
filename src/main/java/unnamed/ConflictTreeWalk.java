/*
 * Extends TreeWalk so that the next entry is chosen across all trees with a mode-aware comparison,
 * letting a tree entry and a non-tree entry of the same name be grouped as one path. findMinEntry
 * picks the smallest current entry, links the iterators on that path through their sibling field,
 * and clears mergeable when the names do not line up. nextEntry then returns that group, hands it
 * to resolveConflict, or uses canMatchEntry to skip it and try again. The conflict field holds the
 * head of the first mixed-mode group, and popCurrentEntry and unmarkCurrentPath clear it once that
 * head is consumed.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * A specialized TreeWalk that lines up the entries of all trees by name, also when one tree
 * holds a subtree and another tree a non-tree entry of the same name, and remembers such a
 * conflict.
 */

public class ConflictTreeWalk extends TreeWalk {
    /**
     * Passed to compareWith by resolveConflict and sameNameAt; canMatchEntry passes 0 instead.
     */
    private static final int TREE_BITS = FileMode.TREE.getBits();

    /**
     * findMinEntry resets this to true on every call, and nextEntry reads it straight afterwards,
     * so it only describes the most recent selection.
     */
    private boolean mergeable;

    /**
     * Set only while null, in findMinEntry and resolveConflict, and cleared only when the current
     * head equal to it is popped or unmarked.
     */
    private AbstractTreeIterator conflict;

    public ConflictTreeWalk(Repository repo) {
        super(repo);
    }

    /**
     * Returns true at the first iterator whose isEntryIgnored is true; with no such iterator,
     * iterateToEnd returns at once.
     */
    private boolean anyHasSubtree() {
        final AbstractTreeIterator[] t = trees;
        for (AbstractTreeIterator iterator : t) {
            if (iterator.isEntryIgnored()) {
                return true;
            }
        }
        return false;
    }

    /**
     * For each iterator outside minRef's group that is not done, steps forward while its entry
     * compares below minRef and counts those steps in marker. An equal entry makes that iterator
     * ref and links it to minRef. For example, two smaller entries followed by an equal one leave
     * marker at 2, and popCurrentEntry later calls advanceEntries(2).
     */
    private AbstractTreeIterator resolveConflict(final AbstractTreeIterator minRef)
            throws CorruptObjectException {
        AbstractTreeIterator ref = null;
        final AbstractTreeIterator[] t = trees;

        for (AbstractTreeIterator iterator : t) {
            if (iterator.sibling == minRef || iterator.isDone())
                continue;

            do {
                final int ourMode = iterator.compareWith(minRef, TREE_BITS);
                if (ourMode < 0) {
                    // Current is smaller at this level
                    iterator.marker++;
                    iterator.skipEntries(1);
                    // When stepping runs the iterator to its end, advanceEntries(marker) is called
                    // and marker reset, so no match is taken from it.
                    if (!iterator.isDone())
                        continue;
                    iterator.advanceEntries(iterator.marker);
                    iterator.marker = 0;
                    break;
                } else if (ourMode == 0) {
                    // Matching candidate
                    ref = iterator;
                    iterator.sibling = minRef;
                    break;
                } else {
                    // Past the entry: undo the steps taken so far
                    if (iterator.marker != 0) {
                        iterator.advanceEntries(iterator.marker);
                        iterator.marker = 0;
                    }
                    break;
                }
            } while (true);
        }
        // Every member linked to minRef is relinked to ref, so ref becomes the head; if several
        // iterators match, the last one wins.
        if (ref != null) {
            for (AbstractTreeIterator iterator : t) {
                if (iterator.sibling == minRef)
                    iterator.sibling = ref;
            }
            // No conflict is recorded when one is already pending or when minRef's mode is
            // GITLINK.
            if (conflict == null && !isDirectoryMode(minRef))
                conflict = ref;
            return ref;
        } else
            return minRef;
    }

    private static boolean sameNameAt(final AbstractTreeIterator a, final AbstractTreeIterator b) {
        return a.compareWith(b, TREE_BITS) == 0;
    }

    /**
     * For each iterator outside minRef's group and not at EOF, advances one entry at a time,
     * comparing with mode 0. Before leaving, it calls skipEntries with the same count it advanced,
     * and it returns true on the first equal entry found.
     */
    private boolean canMatchEntry(final AbstractTreeIterator minRef)
            throws CorruptObjectException {
        final AbstractTreeIterator[] t = trees;
        for (AbstractTreeIterator iterator : t) {
            if (iterator.sibling == minRef || iterator.isEOF())
                continue;
            int skipped = 0;
            do {
                skipped++;
                iterator.advanceEntries(1);
                final int cmp = iterator.compareWith(minRef, 0);
                if (cmp == 0) {
                    iterator.skipEntries(skipped);
                    return true;
                }
                if (cmp < 0 || iterator.isEOF()) {
                    iterator.skipEntries(skipped);
                    break;
                }
            } while (true);
        }
        return false;
    }

    /**
     * True when the entry's mode matches FileMode.TREE.
     */
    private static boolean isFileMode(final AbstractTreeIterator minRef) {
        return FileMode.TREE.matches(minRef.mode);
    }

    /**
     * Skips leading iterators that are done to pick a starting min; if every iterator is done, it
     * returns the last one checked. Each later iterator is compared with compareWithMode: equal
     * entries join min's group; a smaller one starts its own group and clears mergeable, except
     * for a same-named non-tree entry meeting a tree min; a larger one may take over as head.
     */
    private AbstractTreeIterator findMinEntry() {
        mergeable = true; // assume trees are mergeable until we discover otherwise
        AbstractTreeIterator min = trees[0];
        int i = 0;
        while (min.isDone()) {
            if (++i >= trees.length)
                break;
            min = trees[i];
        }
        if (min.isDone())
            return min;
        min.sibling = min; // assume we are matching
        boolean treeMatched = false;

        while (++i < trees.length) {
            AbstractTreeIterator current = trees[i];
            if (current.isDone())
                continue;
            int cmp = current.compareWithMode(min);
            if (cmp < 0) {
                if (mergeable && isFileMode(min) && !isFileMode(current) && sameNameAt(min, current)) {
                    // a non-tree entry named like the subtree min joins it
                    current.sibling = min;
                    treeMatched = true;
                    continue;
                }
                mergeable = false;
                current.sibling = current;
            } else if (cmp == 0) { // collides perfectly
                current.sibling = min;
                continue;
            } else {
                // A larger entry replaces min only while mergeable holds, current is a tree, min
                // is neither a tree nor a GITLINK, and the names match; otherwise mergeable is
                // cleared and min stays.
                if (!mergeable || !isFileMode(current) || isFileMode(min) || isDirectoryMode(min)
                        || !sameNameAt(current, min)) {
                    mergeable = false;
                    continue;
                }
                // the subtree of the same name takes over as minimum
                for (int j = 0; j < i; j++) {
                    // The iterators before i that were linked to the old min move to current, so
                    // the group keeps a single head.
                    AbstractTreeIterator t = trees[j];
                    if (t.sibling == min)
                        t.sibling = current;
                }
                current.sibling = current;
                treeMatched = true;
            }
            min = current;
        }
        // A conflict is recorded only when a tree and a non-tree entry were grouped and no
        // mismatch cleared mergeable.
        if (treeMatched && mergeable && conflict == null)
            conflict = min;
        return min;
    }

    /**
     * True when the entry's mode matches FileMode.GITLINK.
     */
    private boolean isDirectoryMode(final AbstractTreeIterator min) {
        return FileMode.GITLINK.matches(min.mode);
    }

    /**
     * @return {@code true} if an entry is conflicted
     */
    public boolean hasConflict() {
        return conflict != null;
    }

    @Override
    public void unmarkCurrentPath() throws CorruptObjectException {
        // For each member of the current head's group, a zero marker means one skipEntries(1);
        // otherwise advanceEntries(marker) is called and marker reset. Clearing sibling lets the
        // next findMinEntry regroup from scratch.
        final AbstractTreeIterator minRef = currentHead;
        for (AbstractTreeIterator iterator: trees) {
            if (iterator.sibling == minRef) {
                if (iterator.marker == 0) {
                    iterator.skipEntries(1);
                } else {
                    iterator.advanceEntries(iterator.marker);
                    iterator.marker = 0;
                }
                iterator.sibling = null;
            }
        }
        if (minRef == conflict)
            conflict = null;
    }

    @Override
    public AbstractTreeIterator nextEntry() throws CorruptObjectException {
        for (;;) {
            // first select any path that matches in all trees
            final AbstractTreeIterator minRef = findMinEntry();
            if (mergeable)
                return minRef;
            // A non-tree head is returned only after resolveConflict has had a chance to find a
            // later entry of the same name.
            if (!isFileMode(minRef))
                return resolveConflict(minRef);
            // When another iterator holds an equal entry further on, every member of the group is
            // stepped past its entry and unlinked, and the selection repeats.
            if (canMatchEntry(minRef)) {
                for (final AbstractTreeIterator t : trees) {
                    if (t.sibling == minRef) {
                        t.skipEntries(1);
                        t.sibling = null;
                    }
                }
                continue;
            }
            return minRef;
        }
    }

    @Override
    public void popCurrentEntry() throws CorruptObjectException {
        // Does the same as unmarkCurrentPath, except that a group member with a zero marker moves
        // by stepForward instead of skipEntries(1).
        final AbstractTreeIterator minRef = currentHead;
        for (AbstractTreeIterator entry: trees) {
            if (entry.sibling == minRef) {
                if (entry.marker == 0) {
                    entry.stepForward();
                } else {
                    entry.advanceEntries(entry.marker);
                    entry.marker = 0;
                }
                entry.sibling = null;
            }
        }
        if (minRef == conflict)
            conflict = null;
    }

    @Override
    public void iterateToEnd() throws IOException {
        // When no tree reports an ignored entry, nothing is walked.
        if (!anyHasSubtree())
            return;

        // Leaves the loop only through the return when a done entry appears and recursive is zero
        // or less. A done entry with recursion on enters the subtree and unmarks the path; any
        // other entry becomes currentHead and is popped.
        do {
            AbstractTreeIterator ch = nextEntry();
            if (ch.isDone()) {
                if (recursive <= 0)
                    return;
                enterSubtree();
                unmarkCurrentPath();
            } else {
                currentHead = ch;
                popCurrentEntry();
            }
        } while (true);
    }

    /**
     * The repository may be null, as the annotation allows; both arguments go unchanged to
     * TreeWalk.
     */
    public ConflictTreeWalk(@Nullable Repository or, ObjectLookup reader) {
        super(or, reader);
    }

    public ConflictTreeWalk(ObjectLookup reader) {
        super(reader);
    }
}
