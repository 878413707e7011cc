/*
 * Keeps commits in a singly linked chain of pooled CommitBlock buffers, with head as the removal
 * end and tail as the append end. onCommit appends at the tail, addCommit pushes at the head, and
 * nextCommit pops from the head block, returning each emptied block to the pool. The flag methods
 * scan every stored commit from head to tail without removing any.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public class FlaggedCommitList extends CommitListBase {

	/**
	 * head and tail are null together; nextCommit and reset clear tail whenever head becomes null.
	 */
	private CommitBlock head;
	private CommitBlock tail;

	public FlaggedCommitList() {
		super(false);
	}

	public FlaggedCommitList(AbstractCommitFilter filter) throws MissingObjectException,
			IncorrectObjectTypeException,
			IOException {
		super(filter);
	}
	
	public FlaggedCommitList(boolean autoTrim) {
		super(autoTrim);
	}

	@Override
	public RevCommit nextCommit() {
		CommitBlock current = head;
		if (current == null) {
			return null;
		}
		RevCommit result = current.pop();
		// Releasing a block once its last commit is popped keeps head on a block that still holds
		// commits, and clearing tail stops onCommit from appending into a released block.
		if (current.isEmpty()) {
			head = current.next;
			if (head == null) {
				tail = null;
			}
			pool.release(current);
		}
		return result;
	}

	public void clearFlags(int flags) {
		// ANDing with the complement clears only the given bits: flags 0b0101 turns a commit's
		// 0b0111 into 0b0010.
		int mask = ~flags;
		for (CommitBlock block = head; block != null; block = block.next) {
			for (int index = block.start; index < block.end; ++index) {
				block.commits[index].flags &= mask;
			}
		}
	}

	public void addCommit(RevCommit commit) {
		CommitBlock current = head;
		if (current == null) {
			current = pool.acquire();
			current.reset();
			current.add(commit);
			head = current;
			tail = current;
		} else if (current.hasFrontRoom()) {
			current.prepend(commit);
		} else {
			// When the head block has no front room, a fresh block prepared with resetAtEnd is
			// linked in front of it, so the pushed commit is the next one popped.
			current = pool.acquire();
			current.resetAtEnd();
			current.prepend(commit);
			current.next = head;
			head = current;
		}
	}

	@Override
	public String toString() {
		StringBuilder builderr = new StringBuilder();
		for (CommitBlock current = head; current != null; current = current.next) {
			for (int index = current.start; index < current.end; ++index) {
				CommitVisitor.appendCommit(builderr, current.commits[index]);
			}
		}
		return builderr.toString();
	}

	/**
	 * True only if every stored commit shares at least one bit with flags; an empty list returns
	 * true.
	 */
	@Override
	public boolean allowsFlag(int flags) {
		for (CommitBlock current = head; current != null; current = current.next) {
			for (int index = current.start; index < current.end; ++index) {
				if ((current.commits[index].flags & flags) == 0) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * True as soon as one commit has any bit of flags set; an empty list returns false.
	 */
	@Override
	public boolean blocksFlag(int flags) {
		for (CommitBlock current = head; current != null; current = current.next) {
			for (int i = current.start; i < current.end; ++i) {
				if ((current.commits[i].flags & flags) != 0) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void onCommit(RevCommit commit) {
		CommitBlock current = tail;
		if (current == null) {
			current = pool.acquire();
			current.add(commit);
			head = current;
			tail = current;
			return;
		} else if (current.isFull()) {
			current = pool.acquire();
			tail.next = current;
			tail = current;
		}
		current.add(commit);
	}
	
	@Override
	public void reset() {
		head = null;
		tail = null;
		pool.clear();
	}
}
