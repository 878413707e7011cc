/*
 * Singleton commit source that is always exhausted: nextCommit returns null on every call and its
 * priority is 0.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;

public class NullCommitSource extends AbstractCommitFilter {
   public static final NullCommitSource INSTANCE = new NullCommitSource();
   private NullCommitSource() {
      super(false);
   }
   @Override
   public RevCommit nextCommit() {
      return null;
   }
   @Override
   public int getPriority() {
      return 0;
   }
}
