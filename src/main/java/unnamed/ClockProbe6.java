/*
 * Groups small independent probes: static methods that print a greeting, methods that read the
 * system clock twice and report how the two readings compare, factories for Date objects, methods
 * that wrap a checked exception in an unchecked one, and empty counting loops. No method reads or
 * writes a field, so the methods share no state and can be called in any order. Each clock check
 * depends only on the two readings it takes itself.
 */
package unnamed;

import java.util.Date;

public class ClockProbe6 {
	/**
	 * Prints Hello and a line separator; args is never read, so null, an empty array or any other
	 * array gives the same output, as in each sayHello method here.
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

	public static void sayHelloTwelve(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Takes two successive wall-clock readings in milliseconds and prints one of three messages
	 * chosen by their order.
	 */
	public void checkClockOne() {
		// Both comparisons below reuse one later reading, so start is
		// compared against that one reading.
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// This branch can only be reached if the system clock is set back between the two calls,
		// because currentTimeMillis follows wall-clock time rather than a monotonic counter.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			// Reached when both reads fall in the same millisecond, for example start = 1000 and
			// now = 1000; the clock's granularity can be coarser than one millisecond, which makes
			// this outcome common.
			System.out.println("Time stood still!");
		} else {
			// Any gap of at least one millisecond lands here, for example start = 1000 and now =
			// 1001.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call builds a new Date holding the time at construction, so two calls give distinct
	 * objects that can be changed independently.
	 */
	public Date createDateOne() {
		return new Date();
	}

	public Date createDateTwo() {
		return new Date();
	}

	public Date createDateThree() {
		return new Date();
	}

	public Date createDateFour() {
		return new Date();
	}

	public void checkClockTwo() {
		// Same two-reading pattern as checkClockOne; a tick between reads can move the result to
		// a later branch.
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
	 * The checked Exception is caught at once and rethrown wrapped in a RuntimeException, so no
	 * throws clause is needed and every call ends with a RuntimeException whose cause carries the
	 * message Failed.
	 */
	public void failWithOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDateFive() {
		return new Date();
	}

	/**
	 * Same three-way comparison as checkClockOne; the two reads are separate calls, so the printed
	 * message can differ from one call to the next.
	 */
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

	public void failWithTwo() {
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

	public Date createDateSix() {
		return new Date();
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

	public Date createDateSeven() {
		return new Date();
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

	public Date createDateEight() {
		return new Date();
	}

	public Date createDateNine() {
		return new Date();
	}

	public void failWithFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockNine() {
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

	public void checkClockTen() {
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
	 * Counts i from 0 to 9 with an empty body, changing nothing outside the loop.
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

	/**
	 * Like the other pause loops, ten empty iterations and no result.
	 */
	public void pauseLoopFour() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
