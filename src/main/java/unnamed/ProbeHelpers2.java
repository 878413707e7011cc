/*
 * Holds the same kinds of independent probes as the clock probe class: greeting printers,
 * two-reading clock comparisons, Date factories, exception wrappers and empty loops. No fields
 * exist, so calls share no state and their order does not matter.
 */
package unnamed;

import java.util.Date;

public class ProbeHelpers2 {
	/**
	 * Writes Hello on its own line; the args parameter is ignored, so a null array is accepted
	 * without error.
	 */
	public static void sayHelloOne(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloEight(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloNine(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloTen(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloEleven(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a fresh Date stamped with the current time in milliseconds; repeated calls never
	 * return the same object.
	 */
	public Date createDateOne() {
		return new Date();
	}

	/**
	 * Reads currentTimeMillis twice in a row and prints which way time appears to have moved
	 * between the two reads.
	 */
	public void checkClockOne() {
		// Both comparisons share one new reading, so the branches test start against one
		// later reading.
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// Only a backward adjustment of the system clock between the reads can make the second
		// value smaller, for example start = 5000 and now = 4990.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			// Equal readings mean both calls ran within one clock tick, for example start = now =
			// 5000.
			System.out.println("Time stood still!");
		} else {
			// Covers every positive gap, for example start = 5000 and now = 5002.
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createDateTwo() {
		return new Date();
	}

	/**
	 * Throwing and catching the checked Exception inside the method converts it into an unchecked
	 * RuntimeException, so callers need no catch or throws; the original exception stays reachable
	 * as the cause.
	 */
	public void failWithOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDateThree() {
		return new Date();
	}

	public void failWithTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Repeats the two-reading check; its result is independent of checkClockOne because each
	 * method takes its own readings.
	 */
	public void checkClockTwo() {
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

	public void checkClockEight() {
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

	public void failWithThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWithFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDateFour() {
		return new Date();
	}

	public void failWithFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockThree() {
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

	public void failWithSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockFour() {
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

	public void failWithSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockFive() {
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

	public Date createDateFive() {
		return new Date();
	}

	public Date createDateSix() {
		return new Date();
	}

	public void failWithEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWithNine() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockSix() {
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

	public void checkClockSeven() {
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

	public Date createDateSeven() {
		return new Date();
	}

	/**
	 * Runs ten iterations with an empty body; nothing is computed or stored.
	 */
	public void pauseLoopOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseLoopTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseLoopThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseLoopFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same empty ten-step loop as the other pause methods; calling it leaves all state unchanged.
	 */
	public void pauseLoopFive() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
