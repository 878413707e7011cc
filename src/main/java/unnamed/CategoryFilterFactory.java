/*
 * Builds category filters from a list of category classes; each filter hands the classes to its
 * base class as a set and prefixes the inherited string with "includes ".
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.experimental.categories.Categories;

public final class CategoryFilterFactory extends FilterFactoryBase
{
	@Override
	public Visitor createFilter(final List<Class<?>> categories)
	{
		return new IncludingCategoryFilter(categories);
	}

	public static class IncludingCategoryFilter extends Categories.O8u3007oO8u300788xrfx
	{
		public IncludingCategoryFilter(final List<Class<?>> categories)
		{
			// Duplicate classes collapse in the set, and a null list throws NullPointerException
			// from the HashSet constructor.
			this(new HashSet<Class<?>>(categories));
		}

		public IncludingCategoryFilter(final Set<Class<?>> categories)
		{
			super(true, categories, true, null);
		}

		@Override
		public String 〇Oooxrfx()
		{
			return "includes " + super.〇Oooxrfx();
		}
	}
}
