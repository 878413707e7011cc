package unnamed;

import java.util.Date;

/**
 * Various routines to probe the date/time
 */
public class ClockProbe4 {
	/**
	 * Print "Hello".
	 *
	 * @param args ignored
	 */
	public static void printHello1(String[] args) {
		// Output goes to standard out regardless of args; passing null does not fail because args
		// is never touched.
		System.out.println("Hello");
	}

	/**
	 * Print "Hello".
	 *
	 * @param args ignored
	 */
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Print "Hello".
	 *
	 * @param args ignored
	 */
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Print "Hello".
	 *
	 * @param args ignored
	 */
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Print "Hello".
	 *
	 * @param args ignored
	 */
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Print "Hello".
	 *
	 * @param args ignored
	 */
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Print "Hello".
	 *
	 * @param args ignored
	 */
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Print "Hello".
	 *
	 * @param args ignored
	 */
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Check the direction that the clock is going.
	 */
	public void checkClockDirection1() {
		// Baseline reading; the comparisons below share one later reading and compare it with
		// this one.
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// This branch can be reached when the wall clock is adjusted backwards between the two
		// reads.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			// Millisecond granularity makes equal readings common when both calls land in the same
			// millisecond.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Throw a checked exception, and catch it and wrap upon catch.
	 */
	public void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The catch always runs, so the method always ends with a RuntimeException whose cause
			// carries the message "Failed".
			throw new RuntimeException(e);
		}
	}

	/**
	 * Get the current date/time.
	 *
	 * @return the current date/time
	 */
	public Date currentDate1() {
		// A new instance per call, so mutating the returned Date never affects later results.
		return new Date();
	}

	/**
	 * Check the direction that the clock is going.
	 */
	public void checkClockDirection2() {
		// Output depends only on system clock readings, never on instance state.
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Throw a checked exception, and catch it and wrap upon catch.
	 */
	public void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Check the direction that the clock is going.
	 */
	public void checkClockDirection3() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Check the direction that the clock is going.
	 */
	public void checkClockDirection4() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Check the direction that the clock is going.
	 */
	public void checkClockDirection5() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Throw a checked exception, and catch it and wrap upon catch.
	 */
	public void throwWrappedFailure3() {
		try {
			// Thrown and caught within the same method, so the checked exception never escapes
			// unwrapped.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throw a checked exception, and catch it and wrap upon catch.
	 */
	public void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throw a checked exception, and catch it and wrap upon catch.
	 */
	public void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Get the current date/time.
	 *
	 * @return the current date/time
	 */
	public Date currentDate2() {
		// Two calls in the same millisecond return equal but distinct Date objects.
		return new Date();
	}

	/**
	 * Get the current date/time.
	 *
	 * @return the current date/time
	 */
	public Date currentDate3() {
		return new Date();
	}

	/**
	 * Get the current date/time.
	 *
	 * @return the current date/time
	 */
	public Date currentDate4() {
		return new Date();
	}

	/**
	 * Get the current date/time.
	 *
	 * @return the current date/time
	 */
	public Date currentDate5() {
		return new Date();
	}

	/**
	 * Get the current date/time.
	 *
	 * @return the current date/time
	 */
	public Date currentDate6() {
		return new Date();
	}

	/**
	 * Throw a checked exception, and catch it and wrap upon catch.
	 */
	public void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Check the direction that the clock is going.
	 */
	public void checkClockDirection6() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// A clock step backwards between the two reads prints the time-travel line.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Get the current date/time.
	 *
	 * @return the current date/time
	 */
	public Date currentDate7() {
		return new Date();
	}

	/**
	 * Check the direction that the clock is going.
	 */
	public void checkClockDirection7() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Get the current date/time.
	 *
	 * @return the current date/time
	 */
	public Date currentDate8() {
		return new Date();
	}

	/**
	 * Throw a checked exception, and catch it and wrap upon catch.
	 */
	public void throwWrappedFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throw a checked exception, and catch it and wrap upon catch.
	 */
	public void throwWrappedFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Spin ten times, doing nothing.
	 */
	public void spinTenTimes1() {
		// Ten iterations with an empty body; nothing depends on i, so the JIT is free to drop the
		// loop.
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Spin ten times, doing nothing.
	 */
	public void spinTenTimes2() {
		// In effect this returns at once; calling it adds no measurable or guaranteed time.
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Spin ten times, doing nothing.
	 */
	public void spinTenTimes3() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Spin ten times, doing nothing.
	 */
	public void spinTenTimes4() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Spin ten times, doing nothing.
	 */
	public void spinTenTimes5() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Spin ten times, doing nothing.
	 */
	public void spinTenTimes6() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Spin ten times, doing nothing.
	 */
	public void spinTenTimes7() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Spin ten times, doing nothing.
	 */
	public void spinTenTimes8() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Spin ten times, doing nothing.
	 */
	public void spinTenTimes9() {
		for (int i = 0; i < 10; i++)
			;
	}
}
