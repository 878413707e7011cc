/*
 * Produces a JUnit category filter that removes tests marked with any of the given categories and
 * keeps the rest.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.experimental.categories.Categories;

public final class ExcludeCategoryFilterFactory extends FilterFactory {
    @Override
    public Visitor createFilter(List<Class<?>> categories) {
        return new ExcludeCategoryFilterFactory.ExcludeFilter(categories);
    }

    public static class ExcludeFilter extends Categories.CategoryFilter {
        public ExcludeFilter(List<Class<?>> categories) {
            this(new HashSet(categories));
        }

        @Override
        public String describe() {
            return "excludes " + super.describe();
        }

        public ExcludeFilter(Set<Class<?>> categories) {
            // The true exclude flag makes a match against any one listed category enough to drop a
            // test.
            super(true, null, true, categories);
        }
    }
}
