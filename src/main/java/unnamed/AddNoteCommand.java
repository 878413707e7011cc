/*
 * Adds or replaces a note on a git object and records the updated notes map as a new commit on a
 * notes ref. call reads the commit the ref points to and loads its notes, or starts from an empty
 * map when the ref does not exist. It then sets the message for the chosen object and hands the
 * map to commitNote, which writes the tree, commits it on top of the previous notes commit and
 * moves the ref. setObject and setMessage have to be called before call, and every setter first
 * checks that the command is still enabled.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;

/**
 * Add note to an Object.
 */
public class AddNoteCommand extends BaseCallableTask<Note> {
    private String message;
    private RevObject object;
    /**
     * Default notes ref, used unless setNotesRef replaces it.
     */
    private String notesRef = "refs/notes/commits";

    public AddNoteCommand(Repository repo) {
        super(repo);
    }

    /**
     * The author identity is built from the repository and reused as the committer. With a null
     * parentCommit the commit gets no parent and ObjectId.zeroId() is passed to 〇80oxrfx in place
     * of a previous commit, matching a ref that has no notes commit yet. The inserter is flushed
     * before the ref update is created, so the new commit is written out before the ref is moved
     * to commitId.
     */
    public static void commitNote(Repository repo,String notesRef,RevWalk walk,GitNotes notes,RevCommit parentCommit,InserterContext inserter,String message)throws IOException
    {CommitBuilder builder=new CommitBuilder();builder.setTreeId(notes.writeTree(inserter));builder.setAuthor(new PersonIdent(repo));builder.setCommitter(builder.getAuthor());builder.setMessage(message);if(parentCommit!=null){builder.setParentId(parentCommit);}org.eclipse.jgit.lib.ObjectId commitId=inserter.insert(builder);inserter.flush();RefUpdate refUpdate=repo.updateRef(notesRef);if(parentCommit!=null){refUpdate.〇80oxrfx(parentCommit);}else{refUpdate.〇80oxrfx(ObjectId.zeroId());}refUpdate.〇8〇〇00xrfx(commitId);refUpdate.〇8o00〇xrfx(walk);}

    /**
     * Set the note message
     *
     * @param message
     * @return {@code this}
     */
    public AddNoteCommand setMessage(String message) {
        checkEnabled();
        this.message = message;
        return this;
    }

    /**
     * Set the ref of the notes
     *
     * @param notesRef
     *            a ref name
     * @return {@code this}
     */
    public AddNoteCommand setNotesRef(String notesRef) {
        checkEnabled();
        this.notesRef = notesRef;
        return this;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Executes the {@code Add} command.
     */
    @Override
    public Note call()
            throws GitAPIException {
        checkEnabled();
        // If findRef returns null, notes stays empty and notesCommit stays null, so commitNote
        // builds a root commit. Any IOException becomes a JGitInternalException. The returned note
        // is read back from the updated map for the same object.
        GitNotes notes=GitNotes.createEmpty();try(RevWalk walk=new RevWalk(parent);InserterContext inserter=parent.newObjectInserter()){Ref ref=parent.findRef(notesRef);RevCommit notesCommit=null;if(ref!=null){notesCommit=walk.parseCommit(ref.O8〇oO8〇88xrfx());notes=GitNotes.loadFromCommit(walk.getObjectReader(),notesCommit);}notes.setNoteText(object,message,inserter);commitNote(parent,notesRef,walk,notes,notesCommit,inserter,"Notes added by 'git notes add'");return notes.getNote(object);}catch(IOException e){throw new org.eclipse.jgit.api.errors.JGitInternalException(e.getMessage(),e);}
    }

    /**
     * @param object
     * @return {@code this}
     */
    public AddNoteCommand setObject(RevObject object) {
        checkEnabled();
        this.object = object;
        return this;
    }
}
