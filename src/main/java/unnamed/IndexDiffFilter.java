package unnamed;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

/**
 * Tree filter comparing the index tree with the {@link WorkingTreeIterator}
 * tree of a walk.
 */
public class IndexDiffFilter extends TreeFilter2 {
	/**
	 * Filled only in the dirCacheMode == 0 branch of include and never cleared, so it keeps
	 * growing across every path the filter sees.
	 */
	private final Set<String> collectedPaths = new HashSet<>();
	/**
	 * Newest first: addFirst pushes and updateDirStack pops from the front, so getFirst is the
	 * innermost open directory.
	 */
	private final LinkedList<String> dirStack = new LinkedList<>();
	private final LinkedList<String> pendingDirs = new LinkedList<>();
	private final int dirCacheIndex;
	private final int workingTreeIndex;
	private final boolean skipIgnored;

	/**
	 * Default constructor
	 *
	 * @param dirCacheIndex
	 *            indicates the position of the index tree in the walk
	 * @param workingTreeIndex
	 *            indicates the position of the WorkingTreeIterator in the walk
	 */
	public IndexDiffFilter(int dirCacheIndex, int workingTreeIndex) {
		// skipIgnored defaults to true.
		this(dirCacheIndex, workingTreeIndex, true);
	}

	/**
	 * Extended constructor
	 *
	 * @param dirCacheIndex
	 *            indicates the position of the index tree in the walk
	 * @param workingTreeIndex
	 *            indicates the position of the WorkingTreeIterator in the walk
	 * @param skipIgnored
	 *            if true, ignored working tree entries are collected
	 */
	public IndexDiffFilter(int dirCacheIndex, int workingTreeIndex,
			boolean skipIgnored) {
		this.dirCacheIndex = dirCacheIndex;
		this.workingTreeIndex = workingTreeIndex;
		this.skipIgnored = skipIgnored;
	}

	@Override
	public TreeFilter2 clone() {
		// Returns the same instance, so every clone shares collectedPaths, dirStack and
		// pendingDirs.
		return this;
	}

	/**
	 * Updates the directory stack if needed
	 *
	 * @param path
	 *            string containing the path
	 */
	private void updateDirStack(String path) {
		// prune the directory stack until its first entry is a parent of
		// the path, removing 0, 1 or multiple entries
		String lastRemoved = null;
		// The appended '/' keeps a sibling like "ab" from matching "a". Example: stack ["a/x",
		// "a"] with path "a/b/c" removes "a/x" and keeps "a".
		while (!dirStack.isEmpty()
				&& !path.startsWith(dirStack.getFirst() + '/')) {
			lastRemoved = dirStack.removeFirst();
		}
		if (lastRemoved != null) {
			// drop pending entries nested below the last removed
			// directory, then store that directory at the end of the list
			while (!pendingDirs.isEmpty() && pendingDirs.getLast()
					.startsWith(lastRemoved + '/')) {
				pendingDirs.removeLast();
			}
			// In that example, pendingDirs ends with "a/x" and holds none of its subdirectories
			// queued earlier.
			pendingDirs.addLast(lastRemoved);
		}
	}

	/**
	 * Gets the WorkingTreeIterator
	 *
	 * @param walker
	 *            the TreeWalk containing the iterator
	 * @return the WorkingTreeIterator corresponding to the given TreeWalk
	 */
	private WorkingTreeIterator getWorkingTreeIterator(final TreeWalk walker) {
		return walker.O8〇xrfx(workingTreeIndex,
				WorkingTreeIterator.class);
	}

	@Override
	public boolean include(final TreeWalk walker)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		// retrieving the number of trees in the walker
		final int nTree = walker.〇o0xrfx();

		// retrieving the raw mode of the working tree entry
		final int rawMode = walker.〇88O8008〇xrfx(workingTreeIndex);

		// retrieving the working tree iterator
		final WorkingTreeIterator workingTree = getWorkingTreeIterator(walker);

		// getting the current path
		final String path = walker.Oo8xrfx();

		// retrieving the tree entry holder
		final TreeEntryHolder treeEntryHolder = walker
				.O8〇xrfx(dirCacheIndex, TreeEntryHolder.class);

		// skipped entries are excluded; entries with a nonzero depth are
		// always included
		if (treeEntryHolder != null) {
			final TreeEntry2 dirCacheEntry = treeEntryHolder.getEntry();
			if (dirCacheEntry != null) {
				// Checked before depth, so a skipped entry is excluded at any depth.
				if (dirCacheEntry.isSkipped()) {
					// skipped entry
					return false;
				}
				if (dirCacheEntry.getDepth() != 0) {
					return true;
				}
			}
		}

		// This bookkeeping runs before any return below, so it sees paths that are later included
		// and paths that are excluded.
		if (!walker.O8O〇xrfx()) {
			if (hx0.〇Oxrfx.〇o0〇o0xrfx(rawMode)
					&& (!skipIgnored || !workingTree.O〇〇8〇xrfx())) {
				// we update the directory stack and then we add
				// the current directory to the stack
				updateDirStack(path);
				// Pushed after updateDirStack so the prune never removes the directory just
				// entered.
				dirStack.addFirst(path);
			}

			// if any tree other than the working tree has a directory
			// here, the directories' stack is reset
			for (int i = 0; i < nTree; i++) {
				final int mode = walker.〇88O8008〇xrfx(i);
				if (i != workingTreeIndex && mode != 0
						&& hx0.〇Oxrfx.〇o0〇o0xrfx(mode)) {
					dirStack.clear();
					break;
				}
			}
		}

		// no working tree entry: include the path
		if (rawMode == 0) {
			return true;
		}
		final int dirCacheMode = walker.〇88O8008〇xrfx(dirCacheIndex);
		if (dirCacheMode == 0) {
			if (skipIgnored && workingTree.O〇〇8〇xrfx()) {
				// Recorded before the other trees are checked, so the path is collected whether or
				// not it is included.
				collectedPaths.add(workingTree.O〇〇〇oxrfx());
				for (int i = 0; i < nTree; i++) {
					if (i != dirCacheIndex && i != workingTreeIndex
							&& walker.〇88O8008〇xrfx(i) != 0) {
						// the path is present in another tree
						return true;
					}
				}
				return false;
			}
			return true;
		}

		// entries flagged by the walker here are included without
		// further comparison
		if (walker.O800〇008Oxrfx()) {
			return true;
		}

		// include the path if any other tree differs from the index
		// entry
		for (int i = 0; i < nTree; i++) {
			if (i != dirCacheIndex && i != workingTreeIndex) {
				final int mode = walker.〇88O8008〇xrfx(i);
				// The second call runs only when the modes match.
				if (mode != dirCacheMode
						|| !walker.〇〇O8〇0〇xrfx(i, dirCacheIndex)) {
					// the entries are different
					return true;
				}
			}
		}

		// finally let the working tree iterator compare its entry with
		// the index entry
		return workingTree.O0o8〇0〇oOxrfx(treeEntryHolder == null
				? null : treeEntryHolder.getEntry(),
				true, walker.o〇0〇OoOxrfx());
	}

	/**
	 * Gets the set of collected paths of ignored entries missing from the
	 * index
	 *
	 * @return collected paths
	 */
	public Set<String> getCollectedPaths() {
		// Returns the live set, not a copy, so changes made by the caller affect the filter.
		return collectedPaths;
	}

	/**
	 * Gets the list of pending dirs
	 *
	 * @return pending dirs
	 */
	public List<String> getPendingDirs() {
		// Works on a copy, so calling this leaves pendingDirs and dirStack unchanged.
		final LinkedList<String> result = new LinkedList<>(pendingDirs);
		if (!dirStack.isEmpty()) {
			// getLast is the oldest entry still on the stack, the outermost open directory.
			final String dir = dirStack.getLast();
			while (!result.isEmpty() && result.getLast().startsWith(dir)) {
				result.removeLast();
			}
			result.addLast(dir);
		}
		return result;
	}

	@Override
	public String toString() {
		return "INDEX_DIFF_FILTER";
	}

	@Override
	public boolean shouldBeRecursive() {
		return true;
	}
}
