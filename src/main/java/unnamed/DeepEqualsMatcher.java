/*
 * A Hamcrest matcher that compares an actual value with a stored expected value, descending into
 * arrays of any element type by reflection and using equals for everything else. matches hands
 * both values to areEqual, which recurses through areArraysEqual and arrayElementsEqual for nested
 * arrays, and describeTo reports only the expected value.
 */
package unnamed;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;

import java.lang.reflect.Array;

import org.hamcrest.Factory;

public class DeepEqualsMatcher<T>
		extends BaseMatcher<T>
{
	private final Object expectedValue;

	@Factory
	public static < T > Matcher<T> equalTo(T operand)
	{
		return new DeepEqualsMatcher<>(operand);
	}

	public DeepEqualsMatcher(T expectedValue)
	{
		this.expectedValue = expectedValue;
	}

	@Override
	public boolean matches(Object actualValue)
	{
		return areEqual(actualValue, this.expectedValue);
	}

	/**
	 * Null equals only null. int[]{1,2} against int[]{1,2} compares lengths 2 and 2, then boxed
	 * Integers pairwise, so it matches, while int[]{1} against long[]{1L} fails because Integer 1
	 * does not equal Long 1.
	 */
	private static boolean areEqual(Object actual, Object expected)
	{
		if (actual == null) {
			return expected == null;
		}
		if ((expected != null) && (isArray(actual))) {
			return (isArray(expected)) && (areArraysEqual(actual, expected));
		}
		return actual.equals(expected);
	}

	private static boolean areArraysEqual(Object actualArray, Object expectedArray)
	{
		return (arrayLengthsEqual(actualArray, expectedArray)) && (arrayElementsEqual(actualArray, expectedArray));
	}

	private static boolean isArray(Object o)
	{
		return o.getClass().isArray();
	}

	private static boolean arrayLengthsEqual(Object expectedArray, Object actualArray)
	{
		return Array.getLength(expectedArray) == Array.getLength(actualArray);
	}

	private static boolean arrayElementsEqual(Object expectedArray, Object actualArray)
	{
		for (int i = 0; i < Array.getLength(expectedArray); i++) {
			if (!areEqual(Array.get(expectedArray, i), Array.get(actualArray, i))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void describeTo(Description description)
	{
		description.appendValue(this.expectedValue);
	}
}
