/*
 * Merges two versions of a note: a missing side yields the other, equal data ids yield ours, and
 * differing data become a new object holding ours' content followed by theirs'.
 */
package unnamed;

import java.io.SequenceInputStream;
import org.eclipse.jgit.lib.ObjectInserter;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.Note;

public class DefaultNoteMerger implements NoteMerger {
	@Override
	public Note mergeNotes(
			Note base, Note ours, Note theirs, ObjectLookup inserterDb,
			ObjectInserter inserter) throws IOException {
		if (ours == null)
			return theirs;
		if (theirs == null)
			return ours;

		if (ours.getData().equals(theirs.getData()))
			return ours;

		ContentLoader mine = inserterDb.open2(ours.getData());
		ContentLoader their = inserterDb.open2(theirs.getData());
		// The size given to insert must equal the number of bytes the concatenated stream yields,
		// e.g. 10 + 4 = 14 bytes.
		try (SequenceInputStream in = new SequenceInputStream(mine.openStream(),
				their.openStream())) {
			// 3 is the blob object type
			ObjectId data = inserter.insert(3,
					mine.getSize() + their.getSize(), in);
			return new Note(ours, data);
		}
	}
}
