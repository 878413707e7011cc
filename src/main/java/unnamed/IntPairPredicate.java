/*
 * Declares a test over two int values, with a factory that builds one from a single-int predicate.
 */
package unnamed;
import com.google.common.base.Preconditions;
import java.util.function.IntPredicate;

public interface IntPairPredicate {


    boolean matches(int i,int j);


    class IntPairPredicateFactory {
        private IntPairPredicateFactory() {
        }

        /** Wraps a single-value predicate that tests only the second argument. */
        public static IntPairPredicate of(final IntPredicate f) {
            // Fails at creation rather than on the first call to matches.
            Preconditions.checkNotNull(f);
            return new IntPairPredicate() {
                @Override
                public boolean matches(int i,int j) {
                    // The first argument is ignored, so matches(5, 7) and matches(0, 7) return the
                    // same result.
                    return f.test(j);
                }
            };
        }
    }

}
