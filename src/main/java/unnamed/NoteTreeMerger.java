/*
 * Performs a three-way merge of note trees (base, ours, theirs) and returns the merged notes.
 * merge starts mergeTrees at depth 0, which sends the inputs to mergeSubtrees when any of them is
 * a FanoutTree and to mergeLeaves otherwise, then merges their non-note entries through a merger
 * from mergerFactory. mergeSubtrees calls back into mergeTrees, one depth deeper, only for
 * children whose ids differ on all sides. New objects go through the shared inserter, which is
 * flushed before results are read back, and the ConflictLog records the fanout positions that
 * needed recursion.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.NonNoteEntry;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.notes.NotesMergeConflictException;

public class NoteTreeMerger {

	private final GitRepository repository;

	private final ObjectLookup reader;

	private final InserterContext inserter;

	private final NoteMerger strategy;

	private final MergerFactory mergerFactory;

	private final ConflictLog conflicts;

	/**
	 * Shared empty trees used when a side is null, so an absent side merges like an empty one.
	 */
	private static final FanoutTree EMPTY_TREE = new FanoutTree(0);

	private static final InMemoryNoteTree EMPTY_LEAF = new InMemoryNoteTree(0);

	public NoteTreeMerger(GitRepository repository) {
		this(repository, new DefaultNoteMerger(), MergerFactory.DEFAULT);
	}

	public NoteTreeMerger(GitRepository repository, NoteMerger strategy, MergerFactory mergerFactory) {
		this.repository = repository;
		this.reader = repository.getReader();
		this.inserter = repository.getInserter();
		this.strategy = strategy;
		this.mergerFactory = mergerFactory;
		this.conflicts = new ConflictLog();
	}

	public GitNotes merge(GitNotes base, GitNotes ours, GitNotes theirs) throws IOException {
		try {
			NoteRewriter merged = mergeTrees(0, base.getNotes(), ours.getNotes(), theirs.getNotes());
			inserter.flush();
			return GitNotes.wrap(merged, reader);
		} finally {
			reader.close();
			inserter.close();
		}
	}

	private NoteRewriter mergeTrees(int depth, NoteRewriter base, NoteRewriter ours, NoteRewriter theirs)
			throws IOException {
		NoteRewriter merged;
		// A single fanout side forces all three into fanout form so their children can be compared
		// index by index.
		if (base instanceof FanoutTree || ours instanceof FanoutTree || theirs instanceof FanoutTree) {
			merged = mergeSubtrees(depth, asTree(base), asTree(ours), asTree(theirs));
		} else {
			merged = mergeLeaves(depth, (InMemoryNoteTree) base, (InMemoryNoteTree) ours, (InMemoryNoteTree) theirs);
		}
		merged.nonNoteEntry = mergeEntries(entryOf(base), entryOf(ours), entryOf(theirs));
		return merged;
	}

	private NoteRewriter mergeLeaves(int depth, InMemoryNoteTree base, InMemoryNoteTree ours, InMemoryNoteTree theirs)
			throws MissingObjectException,
			IOException {
		base = nonNullLeaf(base);
		ours = nonNullLeaf(ours);
		theirs = nonNullLeaf(theirs);
		NoteRewriter merged = new InMemoryNoteTree((depth * 2));

		int baseCount = 0;
		int oursCount = 0;
		int theirsCount = 0;
		// Walks three sorted note lists in step, each round handling the lowest note under the
		// cursors; a side lacking that note contributes null, meaning absent. Example: base [A],
		// ours [A, B], theirs []: round one has b=A, o=A, t=null, base equals ours so theirs' null
		// is taken and A is dropped; round two has only o=B, base and theirs are both null, so B
		// is kept.
		while (baseCount < base.getCount() || oursCount < ours.getCount() || theirsCount < theirs.getCount()) {
			Note b = noteAt(base, baseCount);
			Note o = noteAt(ours, oursCount);
			Note t = noteAt(theirs, theirsCount);
			Note min = lowestNote(b, o, t);
			b = matchingNote(min, b);
			o = matchingNote(min, o);
			t = matchingNote(min, t);
			if (sameData(o, t)) {
				// Either we both added the same note, or we both removed
				// it.
				merged = withNote(merged, o);
			} else if (sameData(b, o)) {
				// We didn't touch it, so take theirs.
				merged = withNote(merged, t);
			} else if (sameData(b, t)) {
				// They didn't touch it, so keep ours.
				merged = withNote(merged, o);
			} else {
				merged = withNote(merged, strategy.mergeNotes(b, o, t, reader, inserter));
			}
			// Only cursors whose note matched the lowest one advance, so each note is consumed
			// exactly once.
			if (b != null) {
				++baseCount;
			}
			if (o != null) {
				++oursCount;
			}
			if (t != null) {
				++theirsCount;
			}
		}
		return merged;
	}

	private NoteRewriter mergeSubtrees(int depth, FanoutTree base, FanoutTree ours, FanoutTree theirs)
			throws IOException {
		FanoutTree merged = new FanoutTree(depth * 2);

		// one child per possible byte value
		for (int index = 0; index < 256; index++) {
			NoteStore b = base.getChild(index);
			NoteStore o = ours.getChild(index);
			NoteStore t = theirs.getChild(index);
			// The same three rules as for leaves, but decided by root id, so a child changed on
			// only one side is taken whole.
			if (sameId(o, t)) {
				putChild(merged, index, o);
			} else if (sameId(b, o)) {
				putChild(merged, index, t);
			} else if (sameId(b, t)) {
				putChild(merged, index, o);
			} else {
				// Children changed differently on both sides are logged in conflicts and merged
				// recursively one level deeper.
				conflicts.record(depth, index);

				FanoutTree bt = FanoutTree.toFanout(b, conflicts, reader);
				FanoutTree ot = FanoutTree.toFanout(o, conflicts, reader);
				FanoutTree tt = FanoutTree.toFanout(t, conflicts, reader);
				NoteRewriter c = mergeTrees(depth + 1, bt, ot, tt);

				merged.setSubtree(index, c);
			}
		}

		return merged.build(conflicts, reader);
	}

	private FanoutTree asTree(NoteRewriter src) {
		if (src == null) {
			return EMPTY_TREE;
		}
		if (src instanceof FanoutTree) {
			return (FanoutTree) src;
		}
		return ((InMemoryNoteTree) src).toTree();
	}

	private static InMemoryNoteTree nonNullLeaf(InMemoryNoteTree leaf) {
		return leaf != null ? leaf : EMPTY_LEAF;
	}

	private static Note noteAt(InMemoryNoteTree tree, int index) {
		return index < tree.getCount() ? tree.getNote(index) : null;
	}

	private static Note lowestNote(Note a, Note b, Note c) {
		// Null-safe minimum: with a=null, b=B, c=A and A sorting before B, the first test gives B
		// and the second gives A.
		if (a == null || (b != null && b.compareTo(a) < 0)) {
			a = b;
		}
		if (a == null || (c != null && c.compareTo(a) < 0)) {
			a = c;
		}
		return a;
	}

	private static Note matchingNote(Note note, Note test) {
		return notesEqual(note, test) ? test : null;
	}

	private NonNoteEntry mergeEntries(NonNoteEntry base, NonNoteEntry ours, NonNoteEntry theirs) throws IOException {
		if (base == null && ours == null && theirs == null) {
			return null;
		}
		// Each side becomes a tree holding only its non-note entry, and the flush makes these
		// trees readable before the merger runs.
		ObjectId baseId = writeEntry(base);
		ObjectId ourId = writeEntry(ours);
		ObjectId theirId = writeEntry(theirs);
		inserter.flush();
		RepoWalkBase merger = mergerFactory.create(repository, true);
		if (merger instanceof BaseSettableMerger) {
			((BaseSettableMerger) merger).setBase(baseId);
		}
		// A failed merger result aborts the whole notes merge with a conflict exception carrying
		// the three entries.
		if (!merger.merge(ourId, theirId)) {
			throw new NotesMergeConflictException(base, ours, theirs);
		}
		ObjectId mergeId = merger.getResultTreeId();
		// The merged tree id is loaded back and only its non-note entries are kept.
		return NoteFactory.create(AbbreviatedObjectId.fromString(""), mergeId, reader).nonNoteEntry;
	}

	private ObjectId writeEntry(NonNoteEntry entry) throws IOException {
		InMemoryNoteTree tree = new InMemoryNoteTree(0);
		tree.nonNoteEntry = entry;
		return tree.write(inserter);
	}

	private static NonNoteEntry entryOf(NoteRewriter src) {
		return src == null ? null : src.nonNoteEntry;
	}

	private static NoteRewriter withNote(NoteRewriter tree, Note note) {
		return note != null ? tree.rewrite(note) : tree;
	}

	private static boolean sameData(Note a, Note b) {
		if (a == null && b == null) {
			return true;
		} else if (a != null && b != null) {
			return ObjectUtil.isEqual(a.getData(), b.getData());
		} else {
			return false;
		}
	}

	private static boolean notesEqual(Note a, Note b) {
		if (a == null && b == null) {
			return true;
		} else if (a != null && b != null) {
			return ObjectUtil.isEqual(a, b);
		} else {
			return false;
		}
	}

	private void putChild(FanoutTree parent, int index, NoteStore tree) throws IOException {
		// A null child is left unset, so the merged tree omits it.
		if (tree == null) {
			return;
		}
		// In-memory rewritten trees must be written first to obtain an id; other stores already
		// have a root id.
		if (tree instanceof NoteRewriter) {
			ObjectId id = ((NoteRewriter) tree).write(inserter);
			parent.setChild(index, id);
		} else {
			parent.setChild(index, tree.getRootId());
		}
	}

	private static boolean sameId(NoteStore a, NoteStore b) {
		// Two absent children count as equal; absent against present does not.
		if (a == null && b == null) {
			return true;
		}
		if (a == null || b == null) {
			return false;
		}
		return a.getRootId().equals(b.getRootId());
	}
}
