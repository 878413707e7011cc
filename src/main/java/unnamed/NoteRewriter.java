/*
 * Abstract NoteStore whose subclasses map a Note to another NoteRewriter; kind is fixed at
 * construction, while nonNoteEntry stays mutable.
 */
package unnamed;

import org.eclipse.jgit.notes.NonNoteEntry;
import org.eclipse.jgit.notes.Note;

public abstract class NoteRewriter extends NoteStore {
	public final int kind;

	public NonNoteEntry nonNoteEntry;

	public NoteRewriter(int k) {
		this.kind = k;
	}

	public abstract NoteRewriter rewrite(Note note);
}
