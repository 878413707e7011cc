/*
 * Defines one operation that merges base, ours and theirs notes into one note, reading objects
 * through ObjectLookup and writing through the inserter.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.notes.NotesMergeConflictException;
import org.eclipse.jgit.lib.ObjectInserter;

public interface NoteMerger {
    Note mergeNotes(Note base, Note ours, Note theirs, ObjectLookup reader, ObjectInserter inserter) throws NotesMergeConflictException, IOException;
}
