/*
 * A tree iterator that always reports itself as finished and empty: it holds no entries, returns
 * the shared zero id constants rather than a real id, and never marks an entry as a subtree. Reset
 * and the ignored check defer to a parent iterator when one exists. Entering a subtree yields
 * another such empty iterator with this one as its parent.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;

public class ReplacedObject extends AbstractTreeIterator {
   public ReplacedObject() {
   }

   @Override
   public byte[] getRawId() {
      return AbstractTreeIterator.ZERO_ID_RAW;
   }

   @Override
   public void reset() {
      if (parent != null) {
         parent.reset();
      }

   }

   @Override
   public ObjectId toObjectId() {
      return ObjectId.zeroId();
   }

   @Override
   public AbstractTreeIterator enterSubtree(ObjectLookup or)
           throws IncorrectObjectTypeException, IOException {
      return new ReplacedObject(this);
   }

   @Override
   public boolean isEntryIgnored() {
      return parent != null && parent.isEntryIgnored();
   }

   @Override
   public boolean isSubtree() {
      return false;
   }

   @Override
   public boolean isEOF() {
      return true;
   }

   @Override
   public void skipEntries(int nth) throws CorruptObjectException {
   }

   @Override
   public void skipToEnd() {
   }

   @Override
   public void advanceEntries(int n) throws CorruptObjectException {
   }

   @Override
   public boolean isDone() {
      return true;
   }

   @Override
   public int getIdOffset() {
      return 0;
   }

   public ReplacedObject(AbstractTreeIterator p) {
      super(p);
      // Sets pathLength to prefixLength, so the path ends where the prefix does.
      pathLength = prefixLength;
   }

   public ReplacedObject(AbstractTreeIterator parent, byte[] p,
                         int pLen) {
      super(parent, p, pLen);
      // Example: with pLen 5 the path length becomes 4, one less than the length passed in.
      this.pathLength = pLen - 1;
   }
}
