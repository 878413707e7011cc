/*
 * Groups independent demonstration routines that share no state. Static methods print a fixed
 * greeting, and instance methods return the current time, always throw an unchecked exception,
 * compare two clock readings, or run an empty loop. No method calls another, so they can be
 * invoked in any order and any number of times.
 */
package unnamed;

import java.util.Date;

public class SampleHelper3 {

	/**
	 * The params array is never read, so a null or empty array behaves the same. Each printHello
	 * method, 1 through 10, has this identical body and writes one line to standard output.
	 */
	public static void printHello1(String[] params) {
		System.out.println("Hello");
	}

	public static void printHello2(String[] params) {
		System.out.println("Hello");
	}

	public static void printHello3(String[] params) {
		System.out.println("Hello");
	}

	public static void printHello4(String[] params) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] params) {
		System.out.println("Hello");
	}

	public static void printHello6(String[] params) {
		System.out.println("Hello");
	}

	public static void printHello7(String[] params) {
		System.out.println("Hello");
	}

	public static void printHello8(String[] params) {
		System.out.println("Hello");
	}

	public static void printHello9(String[] params) {
		System.out.println("Hello");
	}

	public static void printHello10(String[] params) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date holding the clock time at the moment of the call. getCurrentDate1 through
	 * 6 share this body, so each call yields a separate object.
	 */
	public Date getCurrentDate1() {
		return new Date();
	}

	/**
	 * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in a
	 * RuntimeException, so callers need no throws clause and can reach the inner exception through
	 * getCause.
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The original exception becomes the cause, keeping its message "Failed" and its stack
			// trace.
			throw new RuntimeException(e);
		}
	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the wall clock twice in a row and prints which of three cases held. Two back-to-back
	 * reads often fall in the same millisecond, which selects the equal branch. The later branch
	 * needs a tick boundary between the reads, and the earlier branch occurs only if the system
	 * clock is set back in between.
	 */
	public void checkClockTime1() {
		long stamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// currentTimeMillis follows the system clock, which can be adjusted, so now is not
		// guaranteed to be at least stamp.
		if (now < stamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == stamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getCurrentDate2() {
		return new Date();
	}

	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three-way clock comparison as checkClockTime1; every checkClockTime variant has this
	 * body.
	 */
	public void checkClockTime2() {
		long stamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < stamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == stamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockTime3() {
		long stamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < stamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == stamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDate3() {
		return new Date();
	}

	public void checkClockTime4() {
		long stamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < stamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == stamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getCurrentDate4() {
		return new Date();
	}

	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDate5() {
		return new Date();
	}

	public void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockTime5() {
		long stamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < stamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == stamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockTime6() {
		long stamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < stamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == stamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockTime7() {
		long stamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < stamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == stamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDate6() {
		return new Date();
	}

	/**
	 * Runs loop from 0 to 9, ten passes with an empty body. It changes no state and returns
	 * nothing, and loopTen2 through 6 are the same.
	 */
	public void loopTen1() {
		for(int loop=0; loop<10; loop++) {
			// do nothing
		}
	}

	public void loopTen2() {
		for(int loop=0; loop<10; loop++) {
			// do nothing
		}
	}

	public void loopTen3() {
		for(int loop=0; loop<10; loop++) {
			// do nothing
		}
	}

	public void loopTen4() {
		for(int loop=0; loop<10; loop++) {
			// do nothing
		}
	}

	public void loopTen5() {
		for(int loop=0; loop<10; loop++) {
			// do nothing
		}
	}

	public void loopTen6() {
		for(int loop=0; loop<10; loop++) {
			// do nothing
		}
	}

}
