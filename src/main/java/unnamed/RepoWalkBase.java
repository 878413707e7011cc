/*
 * Runs a parse-then-process pipeline over one object store. Each constructor opens a reader from
 * the store and builds a RevWalker on it. parseObjects resolves ids into the public objects,
 * commits and trees arrays and then calls the subclass's process, which reads those arrays.
 * findMergeBase and newIterator reuse the same walker and reader, and resetStore swaps the store
 * while rebuilding both so that all three stay tied together.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.NoMergeBaseException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTree;

public abstract class RepoWalkBase {

	/**
	 * Null only after the InserterContext constructor; requireRepository turns that case into a
	 * NullPointerException.
	 */
	@Nullable
    public final Repository repo;

	private InserterContext store;

	public RevWalker revWalk;

	public ObjectLookup reader;

	public ProgressMonitor treeFilter = NoOpProgressMonitor.INSTANCE;

	public RevObject[] objects;

	public RevCommit[] commits;

	public RevTree[] trees;

	public RepoWalkBase(final Repository repository1) {
		if (repository1 == null) {
			throw new NullPointerException(
					TextSettings.getInstance().repositoryIsNull);
		}
		this.repo = repository1;
		this.store = repository1.newInserterContext();
		this.reader = this.store.newReader();
		this.revWalk = new RevWalker(this.reader);
	}

	public RepoWalkBase(final InserterContext store1) {
		this.repo = null;
		this.store = store1;
		this.reader = this.store.newReader();
		this.revWalk = new RevWalker(this.reader);
	}

	public abstract boolean process() throws IOException;

	public abstract ObjectId getTheirId();

	public abstract ObjectId getOurId();

	@Nullable
	public Repository getRepository() {
		return this.repo;
	}

	public Repository requireRepository() {
		if (this.repo == null) {
			throw new NullPointerException(
					TextSettings.getInstance().repositoryIsNull);
		}
		return this.repo;
	}

	public InserterContext getStore() {
		return this.store;
	}

	public void resetStore(final InserterContext store1) {
		// Closes the walker, then its reader, then the store, and rebuilds the reader and walker
		// from store1 so that revWalk and reader both come from the new store.
		this.revWalk.close();
		this.reader.close();
		this.store.close();
		this.store = store1;
		this.reader = store1.newReader();
		this.revWalk = new RevWalker(this.reader);
	}

	public boolean parseAndFlush(final ObjectRef... ids) throws IOException {
		return this.parseObjects(true, ids);
	}

	public boolean parseObjects(final boolean flush,
			final ObjectRef... ids) throws IOException {
		// Each call replaces all three arrays with new ones of ids.length, so an empty ids gives
		// empty arrays and process still runs.
		this.objects = new RevObject[ids.length];

		for (int i = 0; i < ids.length; i++) {
			this.objects[i] = this.revWalk.parseAny(ids[i]);
		}

		this.commits = new RevCommit[this.objects.length];
		for (int i = 0; i < this.objects.length; i++) {
			try {
				// When parseCommit throws IncorrectObjectTypeException the slot stays null, so
				// commits can have gaps where objects has entries at the same index.
				this.commits[i] = this.revWalk
						.parseCommit(this.objects[i]);
			} catch (IncorrectObjectTypeException e) {
				this.commits[i] = null;
			}
		}

		this.trees = new RevTree[this.objects.length];

		for (int i = 0; i < this.objects.length; i++) {
			// Exceptions are not caught here, so an object that parseTree rejects ends the call
			// before process runs.
			this.trees[i] = this.revWalk.parseTree(this.objects[i]);
		}

		boolean processResult;

		try {
			processResult = this.process();

			// The store is flushed only when flush is requested and process returns true; a false
			// result or an exception flushes nothing.
			if (processResult) {
				if (flush) {
					this.store.flush();
				}
			}
		} finally {
			// This runs even when process throws: the store is closed only in flush mode, while
			// the reader is closed on every path.
			if (flush) {
				this.store.close();
			}
			this.reader.close();
		}
		return processResult;
	}

	public RevCommit findMergeBase(final RevCommit commit1,
			final RevCommit commit2) throws IncorrectObjectTypeException,
			IOException {

		this.revWalk.reset();

		this.revWalk.sort(RevFilter.ALL);

		this.revWalk.markStart(commit1);
		this.revWalk.markStart(commit2);

		// No first result returns null. A second result means more than one base, which is
		// reported as a NoMergeBaseException naming both inputs and both bases found.
		RevCommit next = this.revWalk.next();
		if (next == null) {
			return null;
		}

		ObjectRef nextTwo = this.revWalk.next();

		if (nextTwo != null) {
			throw new NoMergeBaseException(NoMergeBaseException.MergeBaseFailureReason.MULTIPLE_MERGE_BASES_NOT_SUPPORTED,
					MessageFormat.format(TextSettings.getInstance().multipleMergeBases,
							commit1.name(), commit2.name(), next.name(),
							nextTwo.name()));
		}
		return next;
	}

	public void setTreeFilter(final ProgressMonitor filter) {
		if (filter == null) {
			this.treeFilter = NoOpProgressMonitor.INSTANCE;
		} else {
			this.treeFilter = filter;
		}
	}

	/**
	 * Uses the current reader field, so an iterator created after resetStore reads from the new
	 * store.
	 */
	public AbstractTreeIterator newIterator(final ObjectRef tree)
			throws IncorrectObjectTypeException, IOException {
		return new TreeParser(null, this.reader, tree);
	}
}
