/*
 * Holds the notes of one tree level in an array kept sorted by object id. Lookups use binary
 * search, and missing notes are inserted at the returned insertion point. Once 256 or more notes
 * are held and the prefix can grow by two more characters, a rewrite or insertion converts the
 * level to a FanoutTree and continues there. Writing the level merges the notes with the non-note
 * entries in path order.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.NonNoteEntry;
import org.eclipse.jgit.notes.Note;

public class InMemoryNoteTree extends NoteRewriter {
	public static final int SPLIT_THRESHOLD = 256;

	/**
	 * Capacity starts at 4 and doubles when full; only the first count slots are meaningful.
	 */
	private Note[] notes = new Note[4];
	private int count;

	public InMemoryNoteTree(int prefixLen) {
		super(prefixLen);
	}

	/**
	 * Returns the index of a match, or -(insertionPoint + 1) when there is none. For example, with
	 * three notes and a key larger than all of them, lo ends at 3 and -4 is returned.
	 */
	private int binarySearch(ObjectRef toFind) {
		int lo = 0;
		int hi = count;
		while (lo < hi) {
			int mid = (lo + hi) >>> 1;
			int cmp = toFind.compareTo(notes[mid]);
			if (cmp < 0) {
				hi = mid;
			} else if (cmp == 0) {
				return mid;
			} else {
				lo = mid + 1;
			}
		}
		return -(lo + 1);
	}

	private boolean shouldSplit() {
		// For example, prefixLen 38 gives 40, which is not below 40, so a full level at that depth
		// keeps growing instead of splitting.
		return SPLIT_THRESHOLD <= count && prefixLen + 2 < 40;
	}

	private void growIfFull() {
		if (notes.length == count) {
			Note[] n = new Note[notes.length * 2];
			System.arraycopy(notes, 0, n, 0, count);
			notes = n;
		}
	}

	/**
	 * Each note id is written as 40 hex characters, and the entry name is the part after the
	 * prefixLen characters already used by parent levels. Non-note entries that sort before a note
	 * are emitted ahead of it, and any left over follow the last note.
	 */
	private TreeFormatter formatTree() {
		byte[] buf = new byte[40];
		int tmpl = 40 - prefixLen;
		TreeFormatter fmt = new TreeFormatter(estimateTreeSize(tmpl));
		NonNoteEntry nne = nonNoteEntry;
		for (int i = 0; i < count; i++) {
			Note note = notes[i];
			note.copyTo(buf, 0);
			while (nne != null && nne.pathCompare(buf, prefixLen, tmpl, TreeEntryMode.FILE) < 0) {
				nne.format(fmt);
				nne = nne.next;
			}
			fmt.appendEntry(buf, prefixLen, tmpl, TreeEntryMode.FILE, note.getData());
		}
		while (nne != null) {
			nne.format(fmt);
			nne = nne.next;
		}
		return fmt;
	}

	/**
	 * Sums the exact entry sizes so the formatter buffer is sized up front.
	 */
	private int estimateTreeSize(int tmpl) {
		int sz = count * TreeFormatter.entryLength(TreeEntryMode.FILE, tmpl);
		NonNoteEntry nne = nonNoteEntry;
		while (nne != null) {
			sz += nne.treeEntrySize();
			nne = nne.next;
		}
		return sz;
	}

	@Override
	public int countNotes(ObjectRef notesRef, MergeResolver reader) throws IOException {
		return count;
	}

	public Note getNoteAt(int idx) {
		return notes[idx];
	}

	@Override
	public ObjectId commitTree(InserterContext ins) throws IOException {
		return ins.insertTree(formatTree());
	}

	/**
	 * Appends without sorting, so binary search and formatting rely on notes being added in
	 * ascending id order.
	 */
	public void addNote(ObjectRef note, ObjectRef dataId) {
		growIfFull();
		notes[count++] = new Note(note, dataId.copy());
	}

	public int getCount() {
		return count;
	}

	public FanoutTree toTree() {
		FanoutTree t = new FanoutTree(prefixLen);
		for (int i = 0; i < count; i++) {
			t.rewrite(notes[i]);
		}
		t.nonNoteEntry = nonNoteEntry;
		return t;
	}

	@Override
	public ObjectId getRootId() {
		// The root id is computed by inserting into an InserterContext.ObjectInserterBuffer that
		// is opened and closed here.
		try (InserterContext.ObjectInserterBuffer ins = new InserterContext.ObjectInserterBuffer()) {
			return ins.insert(formatTree());
		}
	}

	@Override
	public Note getNote(ObjectRef objId, MergeResolver reader) {
		int idx = binarySearch(objId);
		return idx >= 0 ? notes[idx] : null;
	}

	@Override
	public NoteRewriter rewrite(Note note) {
		// When splitting is due, every held note moves into a new FanoutTree, which is returned in
		// place of this level.
		if (shouldSplit()) {
			return toTree().rewrite(note);
		}
		growIfFull();
		notes[count++] = note;
		return this;
	}

	@Override
	public Iterator<Note> iterateNotes(final ObjectRef notesRef, MergeResolver reader) {
		return new Iterator<Note>() {
			private int idx;

			public boolean hasNext() {
				// Reads count live, so changes made during iteration affect what is returned.
				return idx < count;
			}

			public Note next() {
				if (!hasNext()) {
					throw new NoSuchElementException();
				}
				return getNoteAt(idx++);
			}

			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}

	@Override
	public NoteRewriter mergeNotes(final ObjectRef note, final ObjectRef dataId, final MergeResolver reader)
			throws IOException {
		int idx = binarySearch(note);
		// A match with new data replaces the data in place. A match with null data removes the
		// note, and null is returned once the level is empty.
		if (0 <= idx) {
			if (dataId != null) {
				notes[idx].setData(dataId.copy());
				return this;
			}

			// For example, with count 5 and idx 1, count becomes 4, and the three notes at 2..4
			// shift down to 1..3.
			System.arraycopy(notes, idx + 1, notes, idx, --count - idx);
			return count > 0 ? this : null;
		}

		// Deleting an id that is not present leaves the level unchanged.
		if (dataId == null) {
			return this;
		}
		if (shouldSplit()) {
			return toTree().mergeNotes(note, dataId, reader);
		}
		growIfFull();
		// For example, idx -3 gives an insertion slot of 2, and notes from 2 onward shift up by
		// one.
		idx = -(idx + 1);
		if (idx < count) {
			System.arraycopy(notes, idx, notes, idx + 1, count - idx);
		}
		notes[idx] = new Note(note, dataId.copy());
		count++;

		return this;
	}
}
