package unnamed;

import org.eclipse.jgit.internal.JGitText;
import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.treewalk.TreeWalk;

public class TreeFilterSet {
   private final TreeFilter2[] filters;

   // Bit i of the result is set when filter i includes the current entry; a filter that stops the walk is dropped.
   public int matchMask(TreeWalk walk) throws MissingObjectException, IncorrectObjectTypeException, IOException {
      int mask = 0;

      for(int index = 0; index < this.filters.length; ++index) {
         TreeFilter2 filter = this.filters[index];
         if (filter != null) {
            try {
               if (filter.include(walk)) {
                  mask |= 1 << index;
               }
            } catch (StopWalkException e) {
               this.filters[index] = null;
            }
         }
      }

      return mask;
   }

   public TreeFilterSet(TreeFilter2[] newFilters) {
      if (newFilters.length > 32) {
         throw new IllegalArgumentException(MessageFormat.format(JGitText.get().treeFilterMarkerTooManyFilters, 32, newFilters.length));
      } else {
         this.filters = new TreeFilter2[newFilters.length];
         System.arraycopy(newFilters, 0, this.filters, 0, newFilters.length);
      }
   }
}
