package unnamed;

import java.io.IOException;

import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.notes.NotesMergeConflictException;

public interface NoteMerger {
    Note mergeNotes(Note base, Note ours, Note theirs, ObjectLookup reader, InserterContext inserter) throws NotesMergeConflictException, IOException;
}
