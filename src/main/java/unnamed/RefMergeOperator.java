/*
 * Merges two JGit Refs by keeping the second, so the later value wins; it holds no state, so the
 * shared INSTANCE is enough.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;

public final class RefMergeOperator implements BinaryOperator<Ref> {
   public static final RefMergeOperator INSTANCE = new RefMergeOperator();

   @Override
   public final Ref apply(Ref first, Ref second) {
      return second;
   }
}
