/*
 * Holds independent sample methods that share no state: static greeters that print Hello and
 * ignore their array, getters that each return a new Date for the moment of the call, methods that
 * wrap a checked exception in a RuntimeException, clock checks that print which way two successive
 * readings moved, and loops that count to ten and do nothing else.
 */
package unnamed;

import java.util.Date;

public class SampleUtils2 {

	/**
	 * The array argument is never read, so null or an empty array prints the same line.
	 */
	public static void sayHello1(String[] stringArray) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] stringArray) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] stringArray) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] stringArray) {
		System.out.println("Hello");
	}

	public static void sayHello5(String[] stringArray) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] stringArray) {
		System.out.println("Hello");
	}

	public static void sayHello7(String[] stringArray) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a fresh Date, so two calls made in different milliseconds return different
	 * values.
	 */
	public Date getCurrentDate() {
		return new Date();
	}

	/**
	 * The catch always runs, so callers get a RuntimeException whose cause is the Exception with
	 * message Failed, and whose own message is that cause's toString.
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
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
	 * Returns the current moment like the other date getters here, not a stored start time.
	 */
	public Date getStartDate() {
		return new Date();
	}

	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getEndDate() {
		return new Date();
	}

	/**
	 * Behaves like throwFailure1; the unchecked wrapper means callers need no throws clause.
	 */
	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both comparisons share one fresh reading, so the equality branch compares the reading
	 * the first test did. The "less than" branch runs only if the system clock is set back between
	 * reads.
	 */
	public void checkTimeDirection1() {
		long currentTimeMillis = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getCreatedDate() {
		return new Date();
	}

	public Date getUpdatedDate() {
		return new Date();
	}

	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two reads within the same millisecond print the stood-still line; a tick between them prints
	 * the forward line.
	 */
	public void checkTimeDirection2() {
		long currentTimeMillis = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same logic as checkTimeDirection2; the output depends only on the two clock readings taken
	 * inside the call.
	 */
	public void checkTimeDirection3() {
		long currentTimeMillis = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeDirection4() {
		long currentTimeMillis = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * An expiry date here is simply the current time of the call.
	 */
	public Date getExpiryDate() {
		return new Date();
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

	/**
	 * Prints exactly one of the three lines on each call.
	 */
	public void checkTimeDirection5() {
		long currentTimeMillis = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkTimeDirection6() {
		long currentTimeMillis = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Like the other throwFailure methods, this never returns normally.
	 */
	public void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop runs ten empty iterations, from 0 to 9, and has no visible effect.
	 */
	public void idleLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same ten empty iterations as idleLoop1.
	 */
	public void idleLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleLoop9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Returns after the counter reaches 10; nothing is stored or printed.
	 */
	public void idleLoop10() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
