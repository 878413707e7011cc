package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/**
 * Commit list filled lazily from a generator. Commits live in a tree of
 * nodes holding 256 slots each; the shift grows by 8 per level.
 */
public class CommitList<E extends RevCommit> extends PagedRevList<E> {
	private RevWalker generator;

	/**
	 * Invoke <code>filter</code> for each commit and assign flag.
	 */
	public void applyFilterRange(final RevFilter filter, final VisitState visitState,
			final int start, final int end) throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		RevWalker rw = visitState.getFlagGroup();
		int j = start;
		int end2 = Math.min(end, size());
		while (j < end2) {
			Node x = root;
			int index = j;
			for (int shift = x.shift; shift > 0; shift -= 8) {
				int i = index >> shift;
				index -= i << shift;
				x = (Node) x.slots[i];
			}
			for (int i = index; j < end2 && i < 256; j++, i++) {
				RevCommit c = (RevCommit) x.slots[i];
				if (filter.include(rw, c))
					c.add(visitState);
				else
					c.remove(visitState);
			}
		}
	}

	public boolean hasGenerator() {
		return generator != null;
	}

	/**
	 * Find the last commit the flag was added to.
	 */
	public int findLastContaining(final VisitState visitState, final int start) {
		int j = Math.min(start, size() - 1);
		outer: while (j >= 0) {
			Node x = root;
			int index = j;
			for (int shift = x.shift; shift > 0; shift -= 8) {
				int i = index >> shift;
				index -= i << shift;
				x = (Node) x.slots[i];
			}
			for (int i = index; j >= 0 && i >= 0; j--, i--) {
				RevCommit c = (RevCommit) x.slots[i];
				if (c.has(visitState))
					break outer;
			}
		}

		return j;
	}

	/**
	 * Runs {@link #markRange} over the whole list.
	 */
	public void markAll(final VisitState visitState) {
		markRange(visitState, 0, size());
	}

	/**
	 * Sets the generator and enables updating.
	 *
	 * @param g
	 *            new generator
	 */
	public void setGenerator(RevWalker g) {
		generator = g;
	}

	@Override
	public void clear() {
		super.clear();
		generator = null;
	}

	/**
	 * Applies {@link RevFilter#ALL} to the given range.
	 */
	public void markRange(final VisitState visitState, final int start, final int end) {
		try {
			applyFilterRange(RevFilter.ALL, visitState, start, end);
		} catch (IOException e) {
			// ignored
		}
	}

	/**
	 * Fill list, until a provided commit is found
	 *
	 * @param waitFor
	 *            the RevCommit to find
	 * @param maxCount
	 *            maximum size of the list (unlimited if 0)
	 */
	public void fillUntil(RevCommit waitFor, int maxCount)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		if (generator != null && waitFor != null
				&& (maxCount <= 0 || count <= maxCount)) {
			RevCommit c = generator.next();
			if (c == null) {
				generator = null;
				return;
			}
			onCommitAdded(count, (E) c);
			add((E) c);

			outer: while (maxCount == 0 || count <= maxCount) {
				if (c.equals(waitFor))
					break;
				int index = count;
				Node p = root;
				for (int shift = p.shift; index >> shift >= 256; shift += 8) {
					p = new Node(shift + 8);
					p.slots[0] = root;
					root = p;
				}
				for (int shift = p.shift; shift > 0; shift -= 8) {
					int i = index >> shift;
					index -= i << shift;
					if (p.slots[i] == null) {
						p.slots[i] = new Node(shift - 8);
					}
					p = (Node) p.slots[i];
				}
				Object[] s = p.slots;
				for (int i = index; (maxCount == 0 || count <= maxCount)
						&& i < 256; i++) {
					if (c.equals(waitFor)) {
						break outer;
					}
					c = generator.next();
					if (c == null) {
						generator = null;
						return;
					}
					onCommitAdded(count++, (E) c);
					s[i] = c;
				}
			}
		}
	}

	/**
	 * Find the first commit the flag was added to.
	 */
	public int findContaining(final VisitState visitState, final int start) {
		int j = start;
		while (j < size()) {
			Node x = root;
			int index = j;
			for (int shift = x.shift; shift > 0; shift -= 8) {
				int i = index >> shift;
				index -= i << shift;
				x = (Node) x.slots[i];
			}
			for (int i = index; j < size() && i < 256; j++, i++) {
				RevCommit c = (RevCommit) x.slots[i];
				if (c.has(visitState))
					return j;
			}
		}

		return -1;
	}

	/**
	 * Apply filter to all objects in this list.
	 */
	public void applyFilter(final RevFilter filter, final VisitState visitState)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		applyFilterRange(filter, visitState, 0, size());
	}

	/**
	 * Fill list, until the size
	 *
	 * @param maxCount
	 *            maximum size of the list
	 */
	public void fillTo(int maxCount) throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		if (generator != null && count <= maxCount) {
			RevCommit c = generator.next();
			if (c == null) {
				generator = null;
				return;
			}
			onCommitAdded(count, (E) c);
			add((E) c);

			while (count <= maxCount) {
				int index = count;
				Node p = root;
				for (int shift = p.shift; index >> shift >= 256; shift += 8) {
					p = new Node(shift + 8);
					p.slots[0] = root;
					root = p;
				}
				for (int shift = p.shift; shift > 0; shift -= 8) {
					int i = index >> shift;
					index -= i << shift;
					if (p.slots[i] == null) {
						p.slots[i] = new Node(shift - 8);
					}
					p = (Node) p.slots[i];
				}
				Object[] s = p.slots;
				for (int i = index; count <= maxCount && i < 256; i++) {
					c = generator.next();
					if (c == null) {
						generator = null;
						return;
					}
					onCommitAdded(count++, (E) c);
					s[i] = c;
				}
			}
		}
	}

	/**
	 * Called, when a commit is added to the list.
	 *
	 * @param index
	 *            index to the commit in the list
	 * @param c
	 *            the commit that is added
	 */
	public void onCommitAdded(int index, E c) {
		// do nothing by default
	}
}
