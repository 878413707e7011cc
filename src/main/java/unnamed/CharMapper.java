package unnamed;

import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.util.References;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Static string helpers only. Case folding here covers ASCII 'A'..'Z' alone.
 */
public final class CharMapper
{
	private CharMapper()
	{
		// The class cannot be instantiated
		super();
	}

	/**
	 * Makes the first character of input string title case and returns a string
	 * result.
	 * 
	 * @param value
	 *            a string, may be null
	 * @return if value is null or empty, it is returned unchanged, otherwise a
	 *         string result is returned with first character title cased
	 * @see Character#toTitleCase(char)
	 */
	public static String capitalize(String value)
	{
		if (value != null)
		{
			int length = value.length();
			if (length != 0)
			{
				// Only the first char is title cased. For example, "abc" gives "Abc". The builder
				// is sized to the input length because the result never grows.
				value = new StringBuilder(length).append(Character.toTitleCase(value.charAt(0))).append(value.substring(1)).toString();
			}
		}
		return value;
	}

	/**
	 * Join a string collection with a delimiter.
	 * 
	 * @param collection
	 *            a non-null string collection
	 * @param delimiter
	 *            string between each joined string
	 * @exception NullPointerException
	 *                if collection is null
	 * @return A non-null joined string
	 */
	public static String join(final Collection<String> collection, final String delimiter)
	{
		// The same delimiter is used for the last pair too, so ["a","b","c"] with ", " gives "a,
		// b, c".
		return joinWithLast(collection, delimiter, delimiter);
	}

	/**
	 * Join collection with a regular delimiter and the last two items with
	 * another delimiter.
	 * 
	 * @param collection
	 *            a non-null string collection
	 * @param delimiter
	 *            a non-null string either empty or non-empty
	 * @param lastDelimiter
	 *            a non-null string either empty or non-empty
	 * @exception NullPointerException
	 *                any unexpected null occurs
	 * @return A non-null string result
	 */
	public static String joinWithLast(final Collection<String> collection, final String delimiter, final String lastDelimiter)
	{
		final StringBuilder builder = new StringBuilder();
		// An empty collection gives -1 here, the loop never runs, and "" is returned.
		final int lastIndex = collection.size() - 1;
		int index = 0;
		// For example, ["a","b","c"] with ", " and " and " gives "a, b and c", and ["a","b"] gives
		// "a and b". A single item gets no delimiter.
		for (final String item : collection)
		{
			builder.append(item);
			if (index == lastIndex - 1)
			{
				// The penultimate string
				builder.append(lastDelimiter);
			}
			else if (index != lastIndex)
			{
				// Any string until the penultimate one
				builder.append(delimiter);
			}
			index++;
		}
		return builder.toString();
	}

	/**
	 * Compares two strings ignoring case difference.
	 * 
	 * @param value1
	 *            non-null string
	 * @param value2
	 *            non-null string
	 * @exception NullPointerException
	 *                may be thrown when an input string is null
	 * @return true if the two strings are equal ignoring case, otherwise false
	 */
	public static boolean equalsIgnoreCase(final String value1, final String value2)
	{
		if (References.isSameObject(value1, value2))
		{
			// Quick equality check, the best case
			return true;
		}
		final int length1 = value1.length(), length2 = value2.length();
		if (length1 != length2)
		{
			// Length inequality test
			return false;
		}
		// Only ASCII letters are folded, so 'É' and 'é' compare unequal.
		for (int i = 0; i < length1; i++)
		{
			if (toLowerChar(value1.charAt(i)) != toLowerChar(value2.charAt(i)))
			{
				// Inequality of every character, expecting early termination
				return false;
			}
		}
		return true;
	}

	/**
	 * Convert any alphabet in a string to lower case.
	 * 
	 * @return non-null translated string
	 */
	public static String toLowerAll(final String value)
	{
		// Only 'A'..'Z' change. Every other char, including non-ASCII letters, is copied as is.
		final StringBuilder builder = new StringBuilder(value.length());
		for (int index = 0; index < value.length(); index++)
		{
			builder.append(toLowerChar(value.charAt(index)));
		}
		return builder.toString();
	}

	/**
	 * Return the constant true,false or null.
	 * 
	 * @return TRUE for "yes", "true", "1" or "on", FALSE for "no", "false",
	 *         "0" or "off" (case insensitive), otherwise null, also for a null
	 *         input string
	 */
	public static Boolean parseBoolean(final String value)
	{
		// Null is handled before any comparison, because equalsIgnoreCase reads the lengths of its
		// inputs.
		if (value == null)
		{
			return null;
		}
		else if (equalsIgnoreCase("yes", value) || equalsIgnoreCase("true", value) || equalsIgnoreCase("1", value) || equalsIgnoreCase("on", value)) {
			return Boolean.TRUE;
		}
		else if (equalsIgnoreCase("no", value) || equalsIgnoreCase("false", value) || equalsIgnoreCase("0", value) || equalsIgnoreCase("off", value)) {
			return Boolean.FALSE;
		}
		else {
			return null;
		}
	}

	/***
	 * Returns true if string is empty or null.
	 * 
	 * @return Return result of <code>string == null || string.length() ==
	 *         0</code>.
	 */
	public static boolean isNullOrEmpty(final String value)
	{
		return value == null || value.length() == 0;
	}

	public static int compareRaw(final String value1, final String value2)
	{
		for (int i = 0; i < value1.length() && i < value2.length(); ++i)
		{
			// Both chars lie in 0..65535, so the difference cannot overflow int. The difference
			// itself is returned, not just its sign. For example, "ab" vs "ac" gives -1.
			final int diff = value1.charAt(i) - value2.charAt(i);
			if (diff != 0)
			{
				return diff;
			}
		}

		// When one string is a prefix of the other, the shorter one sorts first. For example,
		// "abc" vs "ab" gives 1.
		return value1.length() - value2.length();
	}

	public static int compareIgnoreCase(final String value1, final String value2)
	{
		for (int i = 0; i < value1.length() && i < value2.length(); ++i)
		{
			// "B" vs "a" gives 'b' - 'a' = 1 after folding.
			final int diff = toLowerChar(value1.charAt(i)) - toLowerChar(value2.charAt(i));
			if (diff != 0)
			{
				return diff;
			}
		}
		return value1.length() - value2.length();
	}

	/**
	 * Convert an alphabet to lower case.
	 * 
	 * @param value
	 *            a character
	 * @return if a capital alphabet given, a lower case is returned, otherwise
	 *         the original input is returned unchanged
	 */
	public static char toLowerChar(final char value)
	{
		// The table has entries 0..'Z' only, so this guard keeps the index in range. Chars above
		// 'Z', including 'a'..'z', pass through unchanged.
		return value <= 'Z' ? LOWER_CASE_TABLE[value] : value;
	}

	/***
	 * Replaces each line break (CR LF, CR or LF) with a single space.
	 * 
	 * @param input
	 *            a String instance, must not be null
	 * @return a flattened result
	 */
	public static String flattenLineBreaks(final String input)
	{
		final int length = input.length();
		final char[] buffer = new char[length];
		int index = 0;
		for (int i = 0; i < length; ++i)
		{
			final char ch = input.charAt(i);
			switch (ch)
			{
				case '\r':
					// A CR LF pair becomes one space and the LF is skipped. For example, "a\r\nb"
					// gives "a b", while "a\n\nb" gives "a  b". The output is never longer than
					// the input.
					if (i + 1 < length && input.charAt(i + 1) == '\n')
					{
						buffer[index++] = ' ';
						i += 1;
					}
					else
					{
						buffer[index++] = ' ';
					}
					break;

				case '\n':
					buffer[index++] = ' ';
					break;

				default:
					buffer[index++] = ch;
			}
		}
		return new String(buffer, 0, index);
	}

	/**
	 * Return the primitive constant true,false or throw an exception.
	 * 
	 * @return True if input string is either a yes of true string (case
	 *         insensitive), throw a exception when null or unknown input or
	 *         return false
	 * @exception NullPointerException
	 *                any null input
	 * @exception IllegalArgumentException
	 *                any unknown input
	 */
	public static boolean parseBooleanOrThrow(final String value)
	{
		if (value == null)
		{
			throw new NullPointerException(JGitText.get().expectedBooleanStringValue);
		}
		Boolean result = parseBoolean(value);
		if (result == null)
		{
			// The rejected value is passed as the first format argument of the message pattern.
			throw new IllegalArgumentException(MessageFormat.format(JGitText.get().notABoolean, value));
		}
		return result.booleanValue();
	}

	/**
	 * 91 entries cover indices 0..'Z' ('Z' is 90). The table maps 'A'..'Z' to 'a'..'z' and every
	 * other index to itself.
	 */
	private static final char[] LOWER_CASE_TABLE = new char[91];
	static
	{
		for (char i = 0; i < LOWER_CASE_TABLE.length; ++i)
		{
			LOWER_CASE_TABLE[i] = i;
		}
		for (char i = 'A'; i <= 'Z'; i++)
		{
			LOWER_CASE_TABLE[i] = (char) (i - 'A' + 'a');
		}
	}
}
