/*
 * Static assertion helpers that check a condition and, on a mismatch, throw the JUnit 3
 * AssertionFailedError, or ComparisonFailure for strings. Boolean checks go through
 * assertTrueWithMessage, object and primitive equality through assertEqualsWithMessage and
 * failNotEquals, and identity checks through failSame or failNotSame, all ending in fail.
 * Overloads without a message pass null, which gives an error with no detail text. Primitive
 * equality variants autobox both arguments and compare with equals. Float and double variants
 * accept an exact match or a difference within delta.
 */
package unnamed;

import junit.framework.AssertionFailedError;
import junit.framework.ComparisonFailure;

/**
 * 断言工具类
 */
@Deprecated
public class AssertUtils {
    public static void assertEquals(Object expected, Object actual) {
        assertEqualsWithMessage(null, expected, actual);
    }

    /**
     * Asserts that an object isn't null.
     */
    public static void assertNotNullWithMessage(String message, Object object) {
        assertTrueWithMessage(message, object != null);
    }

    /**
     * Fails only when both references point to the same object, including when both are null;
     * distinct objects that are equal still pass.
     */
    public static void assertNotSameWithMessage(String message, Object expected, Object actual) {
        if (expected == actual) {
            failSame(message);
        }
    }

    /**
     * Passes silently on null; otherwise it builds a message from the object's toString and passes
     * it to assertNullWithMessage, which then always fails because the object is non-null.
     */
    public static void assertNullFailure(Object object) {
        if (object != null) {
            assertNullWithMessage("Expected: <null> but was: " + object.toString(), object);
        }
    }

    public static void assertSame(Object expected, Object actual) {
        assertSameWithMessage(null, expected, actual);
    }

    /**
     * Two nulls pass; otherwise expected.equals decides, so a null expected with a non-null actual
     * fails. Example: boxed Integer 3 against Integer 3 passes, while Integer 3 against Long 3
     * fails because Integer.equals rejects a Long.
     */
    public static void assertEqualsWithMessage(String message, Object expected, Object actual) {
        if (expected == null && actual == null) {
            return;
        }
        if (expected != null && expected.equals(actual)) {
            return;
        }
        failNotEquals(message, expected, actual);
    }

    public static void failNotEquals(String message, Object expected, Object actual) {
        fail(formatNotEqualMessage(message, expected, actual));
    }

    public static void assertSameWithMessage(String message, Object expected, Object actual) {
        if (expected == actual) {
            return;
        }
        failNotSame(message, expected, actual);
    }

    public static void assertIntEquals(String message, int expected, int actual) {
        assertEqualsWithMessage(message, expected, actual);
    }

    public static void assertShortEquals(short expected, short actual) {
        assertShortEqualsWithMessage(null, expected, actual);
    }

    public static void assertByteEqualsWithMessage(String message, byte expected, byte actual) {
        assertEqualsWithMessage(message, expected, actual);
    }

    public static void assertCharEquals(String message, char expected, char actual) {
        assertEqualsWithMessage(message, expected, actual);
    }

    public static void assertFloatEquals(float expected, float actual, float delta) {
        assertFloatEqualsWithMessage(null, expected, actual, delta);
    }

    public static void assertFalseWithMessage(String message, boolean condition) {
        assertTrueWithMessage(message, !condition);
    }

    /**
     * A null message gives an error with no detail text. Every failure in the class is thrown here
     * except the string mismatch in assertStringEquals.
     */
    public static void fail(String message) {
        if (message == null) {
            throw new AssertionFailedError();
        }
        throw new AssertionFailedError(message);
    }

    public static void assertFalse(boolean condition) {
        assertFalseWithMessage(null, condition);
    }

    /**
     * Float.compare first accepts two NaNs or two equal infinities, which subtraction cannot. The
     * negated <= then also fails when the difference is NaN. Example: expected 1.0, actual 1.05
     * and delta 0.1 give a difference of about 0.05 and pass; with delta 0.01 the check fails.
     */
    public static void assertFloatEqualsWithMessage(String message, float expected, float actual, float delta) {
        if (Float.compare(expected, actual) == 0) {
            return;
        }
        if (!(Math.abs(expected - actual) <= delta)) {
            failNotEquals(message, new Float(expected), new Float(actual));
        }
    }

    public static void assertNull(Object object) {
        assertNullWithMessage(null, object);
    }

    public static void assertTrueWithMessage(String message, boolean condition) {
        if (!condition) {
            fail(message);
        }
    }

    public static void assertNullWithMessage(String message, Object object) {
        assertTrueWithMessage(message, object == null);
    }

    public static void assertLongEquals(String message, long expected, long actual) {
        assertEqualsWithMessage(message, expected, actual);
    }

    /**
     * Follows the float version's rule in double precision and reports failures through boxed
     * Double values.
     */
    public static void assertDoubleEqualsWithMessage(String message, double expected, double actual, double delta) {
        if (Double.compare(expected, actual) == 0) {
            return;
        }
        if (!(Math.abs(expected - actual) <= delta)) {
            failNotEquals(message, new Double(expected), new Double(actual));
        }
    }

    public static void assertBooleanEquals(boolean expected, boolean actual) {
        assertBooleanEqualsWithMessage(null, expected, actual);
    }

    /**
     * Any non-null message, even an empty one, is followed by a space. Both references are joined
     * by string concatenation, so null prints as null.
     */
    public static void failNotSame(String message, Object expected, Object actual) {
        String formatted = "";
        if (message != null) {
            formatted = message + " ";
        }
        fail(formatted + "expected same:<" + expected + "> was not:<" + actual + ">");
    }

    public static void assertShortEqualsWithMessage(String message, short expected, short actual) {
        assertEqualsWithMessage(message, expected, actual);
    }

    public static void failNoMessage() {
        fail(null);
    }

    public static void failSame(String message) {
        String formatted = "";
        if (message != null) {
            formatted = message + " ";
        }
        fail(formatted + "expected not same");
    }

    /**
     * Unlike failSame and failNotSame, this drops an empty message as well as a null one. Example:
     * message "count", expected 2 and actual 3 give "count expected:<2> but was:<3>".
     */
    public static String formatNotEqualMessage(String message, Object expected, Object actual) {
        String formatted = "";
        if (message != null && message.length() > 0) {
            formatted = message + " ";
        }
        return formatted + "expected:<" + expected + "> but was:<" + actual + ">";
    }

    public static void assertIntEqualsNoMessage(int expected, int actual) {
        assertIntEquals(null, expected, actual);
    }

    public static void assertStringEquals(String expected, String actual) {
        assertStringEquals(null, expected, actual);
    }

    /**
     * Uses the same null and equals rules as assertEqualsWithMessage, but a mismatch raises
     * ComparisonFailure carrying both strings, with a null message replaced by an empty one.
     */
    public static void assertStringEquals(String message, String expected, String actual) {
        if (expected == null && actual == null) {
            return;
        }
        if (expected != null && expected.equals(actual)) {
            return;
        }
        String cleanMessage = message == null ? "" : message;
        throw new ComparisonFailure(cleanMessage, expected, actual);
    }

    public static void assertCharEquals(char expected, char actual) {
        assertCharEquals(null, expected, actual);
    }

    public static void assertBooleanEqualsWithMessage(String message, boolean expected, boolean actual) {
        assertEqualsWithMessage(message, expected, actual);
    }

    public static void assertTrue(boolean condition) {
        assertTrueWithMessage(null, condition);
    }

    public static void assertByteEquals(byte expected, byte actual) {
        assertByteEqualsWithMessage(null, expected, actual);
    }

    public static void assertLongEqualsNoMessage(long expected, long actual) {
        assertLongEquals(null, expected, actual);
    }

    public static void assertNotSame(Object expected, Object actual) {
        assertNotSameWithMessage(null, expected, actual);
    }

    public static void assertDoubleEquals(double expected, double actual, double delta) {
        assertDoubleEqualsWithMessage(null, expected, actual, delta);
    }
}
