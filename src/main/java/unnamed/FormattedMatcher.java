package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hamcrest.Factory;

/**
 * Delegates matching to another matcher and describes itself with a message
 * in which each %N is replaced by the N-th argument.
 */
public class FormattedMatcher<T> extends BaseMatcher<T>
{
	/**
	 * Find arguments in expect message.
	 */
	private static final Pattern ARG_PATTERN = Pattern.compile("%([0-9]+)");

	@Factory
	public static <T> org.hamcrest.Matcher<T> of(final String description, final org.hamcrest.Matcher<T> matcher, final Object... arguments)
	{
		return new FormattedMatcher<T>(description, matcher, arguments);
	}

	/**
	 * Saved expect message.
	 */
	private final String description;
	/**
	 * The delegate matcher.
	 */
	private final org.hamcrest.Matcher<T> matcher;
	/**
	 * Substitute arguments, short values.
	 */
	private final Object[] arguments;

	public FormattedMatcher(final String description, final org.hamcrest.Matcher<T> matcher, final Object[] arguments)
	{
		super();
		this.description = description;
		this.matcher = matcher;
		// The copy keeps later changes to the caller's array out of the description. A null array
		// throws NullPointerException.
		this.arguments = arguments.clone();
	}

	@Override
	public void describeTo(final Description descriptor)
	{
		final Matcher m = ARG_PATTERN.matcher(description);
		int idx = 0;
		while (m.find())
		{
			descriptor.appendText(description.substring(idx, m.start()));
			// %N is a zero-based index into arguments. For example, "between %0 and %1" with {1,
			// 5} gives name "between ", value 1, name " and ", value 5. An index past the end
			// throws ArrayIndexOutOfBoundsException.
			descriptor.appendValue(arguments[Integer.parseInt(m.group(1))]);
			idx = m.end();
		}
		// Trailing text is added only when it is not empty.
		if (idx < description.length())
		{
			descriptor.appendText(description.substring(idx));
		}
	}

	@Override
	public boolean matches(final Object object)
	{
		return matcher.matches(object);
	}

	@Override
	public void describeMismatch(final Object object, final Description descriptor)
	{
		matcher.describeMismatch(object, descriptor);
	}
}
