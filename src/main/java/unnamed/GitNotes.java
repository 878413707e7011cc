/*
 * Holds a Git notes tree (a NoteRewriter) together with the ObjectLookup used to read its objects,
 * and offers lookup, iteration, editing and writing of notes. Instances come only from the static
 * factories: an empty in-memory tree, an existing NoteRewriter, or a tree id loaded through
 * NoteFactory. Each edit swaps in whatever tree withNote returns. writeTree then stores the
 * current tree through an InserterContext and returns its id.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevTree;

public class GitNotes implements Iterable<Note> {
   
   private final ObjectLookup repo;

   private NoteRewriter notes;

   private GitNotes(ObjectLookup objLookup) {
      this.repo = objLookup;
   }

   /**
    * Replaces notes with a tree built by NoteFactory from the given root tree id, read through
    * repo.
    */
   private void loadNotesTree(ObjectId rootTree)
         throws MissingObjectException, IncorrectObjectTypeException,
         CorruptObjectException, IOException {
      AbbreviatedObjectId prefixForRoot = AbbreviatedObjectId
            .fromString("");
      notes = NoteFactory.create(prefixForRoot, rootTree, repo);
   }

   /**
    * Removes the JGit notes ref prefix when present, e.g. "refs/notes/commits" becomes "commits".
    * Any other name comes back unchanged, and a null name throws NullPointerException.
    */
   public static String stripNotesRef(String name) {
      if(name.startsWith(Constants.R_NOTES)) {
         name = name.substring(Constants.R_NOTES.length());
      }
      return name;
   }

   /**
    * Has no ObjectLookup, so it starts from an InMemoryNoteTree with nothing loaded.
    */
   public static GitNotes createEmpty() {
      GitNotes result = new GitNotes(null);
      result.notes = new InMemoryNoteTree(0);
      return result;
   }

   public static GitNotes wrap(NoteRewriter root, ObjectLookup repo) {
      GitNotes result = new GitNotes(repo);
      result.notes = root;
      return result;
   }

   /**
    * The id is passed straight to loadNotesTree as the root of the notes tree; loadFromCommit and
    * loadFromTree both end here.
    */
   public static GitNotes load(ObjectLookup repo, ObjectId commit)
         throws MissingObjectException, IncorrectObjectTypeException, CorruptObjectException, IOException {
      GitNotes result = new GitNotes(repo);
      result.loadNotesTree(commit);
      return result;
   }

   public static GitNotes loadFromCommit(ObjectLookup objLookup,
         RevCommit commit) throws MissingObjectException,
         IncorrectObjectTypeException, CorruptObjectException, IOException {
      RevTree tree = commit.getTree();
      return loadFromTree(objLookup, tree);
   }

   public static GitNotes loadFromTree(ObjectLookup objLookup, RevTree tree)
         throws MissingObjectException, IncorrectObjectTypeException,
         CorruptObjectException, IOException {
      return load(objLookup, tree);
   }

   /**
    * Returns null when the object has no note; otherwise opens the note's blob and reads it,
    * passing limit to readBytes as the size bound.
    */
   public byte[] readNoteBytes(ObjectRef obj, int limit)
         throws LargeObjectException, MissingObjectException, IOException {
      final ObjectId blobId = getNoteData(obj);
      if (blobId != null)
         return repo.open2(blobId).readBytes(limit);
      else
         return null;
   }
   
   /**
    * A null noteData removes the note. When withNote yields null, an empty InMemoryNoteTree takes
    * its place but keeps the old nonNoteEntry, so the notes field never becomes null.
    */
   public void setNote(ObjectRef object, ObjectId noteData) throws IOException {
      NoteRewriter newNotes = notes.withNote(object, noteData, repo);
      if(newNotes == null) {
         newNotes = new InMemoryNoteTree(0);
         newNotes.nonNoteEntry = notes.nonNoteEntry;
      }
      notes = newNotes;
   }

   public ObjectId writeTree(InserterContext ins) throws IOException {
      return notes.write(ins);
   }

   public void removeNote(ObjectRef object) throws IOException {
      setNote(object, null);
   }

   /**
    * Each call starts a new ConflictLog. An IOException from the tree walk is rethrown unchecked
    * because Iterable.iterator cannot declare it.
    */
   @Override
   public Iterator<Note> iterator() {
      try {
         return notes.iterate(new ConflictLog(), repo);
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Null text removes the note. Otherwise a blob built from DigestFactory.digest(text) is
    * inserted through ins, and its id becomes the note data.
    */
   public void setNoteText(ObjectRef object, String text, InserterContext ins) throws IOException {
      setNote(object, text != null ? ins.insert(Constants.OBJ_BLOB,
            DigestFactory.digest(text)) : null);
   }

   public NoteRewriter getNotes() {
      return notes;
   }

   /**
    * Returns null when no note exists for the object.
    */
   public ObjectId getNoteData(ObjectRef object) throws IOException {
      Note n = notes.findNote(object, repo);
      return n == null ? null : n.getData();
   }

   public boolean hasNote(ObjectRef object) throws IOException {
      return getNoteData(object) != null;
   }

   public Note getNote(ObjectRef object) throws IOException {
      return notes.findNote(object, repo);
   }
}
