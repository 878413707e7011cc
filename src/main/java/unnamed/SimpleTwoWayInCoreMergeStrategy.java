/*
 * Merges a base tree with two source trees entirely in an in-memory directory cache, without
 * touching a working tree or index on disk. The strategy only hands out SimpleTwoWayInCoreMerger
 * instances. mergeImpl walks the three trees side by side. When two sides agree on a path, that
 * path goes in at stage 0; otherwise each side's version is recorded at conflict stages 1 to 3 and
 * the merge is marked failed. The cache is written out as a tree, whose id getResultTreeId
 * returns, only when no conflicts were recorded.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.errors.UnmergedPathException;
import org.eclipse.jgit.lib.ObjectId;

public class SimpleTwoWayInCoreMergeStrategy extends MergeStrategy {

	@Override
	public String getName() {
		return "simple-two-way-in-core";
	}

	@Override
	public ThreeWayMerger newMerger(
			final Repository repo) {
		return new SimpleTwoWayInCoreMerger(repo);
	}

	@Override
	public ThreeWayMerger newMerger(
			final InserterContext oi,
			final Config config) {
		return new SimpleTwoWayInCoreMerger(oi);
	}

	@Override
	public ThreeWayMerger newMerger(
			final Repository db, boolean inCore) {
		// The inCore flag is ignored, because every merger this strategy builds keeps its result
		// in core.
		return newMerger(db);
	}

	/**
	 * A three-way merger performing a simple two-way merge
	 */
	public static class SimpleTwoWayInCoreMerger extends
			ThreeWayMerger {
		/**
		 * These indices follow the order mergeImpl adds trees to the walk: the merge base first,
		 * then sourceTrees[0] as ours, then sourceTrees[1] as theirs.
		 */
		private static final int BASE = 0;

		private static final int THEIRS = 2;

		private static final int OURS = 1;

		private final ConflictTreeWalk iterator;

		/** In-core directory cache holding the merge result. */
		private final DirCache dirCache;

		/**
		 * Builder for the directory cache, set only while merging.
		 */
		private DirCacheBuilder builder;

		/**
		 * Stays null until a merge writes its tree, and is set back to null when writing finds
		 * unmerged paths.
		 */
		private ObjectId resultId;

		/**
		 * Creates a merger for the given repository.
		 *
		 * @param local the repository.
		 */
		public SimpleTwoWayInCoreMerger(final Repository local) {
			super(local);
			this.iterator = new ConflictTreeWalk(local, reader);
			this.dirCache = DirCache.newInCore();
		}

		/**
		 * Creates a merger writing through the given inserter.
		 *
		 * @param inserter to be used for creating tree and commit objects.
		 */
		public SimpleTwoWayInCoreMerger(
				final InserterContext inserter) {
			super(inserter);
			// No repository is given to the walk here; it reads objects only through the
			// superclass reader.
			this.iterator = new ConflictTreeWalk(null, reader);
			this.dirCache = DirCache.newInCore();
		}

		/**
		 * A raw mode of 0 means the path is absent from that tree. Directories are excluded
		 * because differing directories are entered, and their files are judged one by one.
		 */
		private static boolean isConflicted(int mode) {
			return mode != 0
					&& !FileMode.TREE.equals(mode);
		}

		/**
		 * When the tree at that index lacks the path, nothing is added. A directory is added whole
		 * through addTree, so the walk need not descend into it.
		 */
		private void mergeEntry(int index, int stage) throws IOException {
			AbstractTreeIterator branch = getEntry(index);
			if (branch != null) {
				if (FileMode.TREE.equals(iterator.getRawMode(index))) {
					// 添加所有的条目
					builder.addTree(iterator.getRawPath(), stage,
							reader, iterator.getObjectId(index));
					return;
				}
				final EntryWriter entry = new EntryWriter(iterator.getRawPath(), stage);
				entry.setObjectIdFromRaw(branch.idBuffer(), branch.idOffset());
				entry.setFileMode(iterator.getFileMode(index));
				builder.add(entry);
			}
		}

		private AbstractTreeIterator getEntry(final int index) {
			return iterator.getTree(index, AbstractTreeIterator.class);
		}

		@Override
		public ObjectId getResultTreeId() {
			return resultId;
		}

		@Override
		public boolean mergeImpl() throws IOException {
			iterator.addTree(mergeBase());
			iterator.addTree(sourceTrees[0]);
			iterator.addTree(sourceTrees[1]);

			builder = dirCache.builder();

			boolean failed = false;
			while (iterator.next()) {

				int ours = iterator.getRawMode(OURS);
				int theirs = iterator.getRawMode(THEIRS);
				// Identical mode and object id on both sides settle the path whatever the base
				// holds.
				if (ours == theirs && iterator.idEqual(OURS, THEIRS)) {
					// ours==theirs
					mergeEntry(OURS, 0);
					continue;
				}

				int base = iterator.getRawMode(BASE);
				// Ours is unchanged from the base, so theirs wins; if theirs deleted the path,
				// mergeEntry adds nothing and the deletion stands.
				if (base == ours && iterator.idEqual(BASE, OURS)) {
					// base==ours
					mergeEntry(THEIRS, 0);
					continue;
				}

				if (base == theirs && iterator.idEqual(BASE, THEIRS)) {
					// base==theirs
					mergeEntry(OURS, 0);
					continue;
				}

				// we have checked all 3
				if (isConflicted(base)) {
					mergeEntry(BASE, 1);
					failed = true;
				}
				if (isConflicted(ours)) {
					mergeEntry(OURS, 2);
					failed = true;
				}
				if (isConflicted(theirs)) {
					mergeEntry(THEIRS, 3);
					failed = true;
				}

				// Descending lets the loop judge the children of differing directories;
				// directories resolved above were added whole and are skipped by continue.
				if (iterator.isSubtree()) {
					iterator.enterSubtree();
				}
			}
			// finish swaps the built entries into dirCache, and clearing builder keeps mergeEntry
			// usable only during a merge.
			builder.finish();
			builder = null;

			if (failed) {
				return false;
			}

			// writeTree raises UnmergedPathException for any entry at a nonzero stage, which is
			// reported as a failed merge.
			try {
				final InserterContext oi = getObjectInserter();
				resultId = dirCache.writeTree(oi);
				oi.flush();
				return true;
			} catch (UnmergedPathException upe) {
				resultId = null;
				return false;
			}
		}

	}

}
