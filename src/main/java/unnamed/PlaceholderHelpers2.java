/*
 * Holds unrelated trivial methods: static methods print a fixed greeting, the throwWrapped methods
 * always throw, the checkClockTime methods compare two consecutive clock reads, the loopTen
 * methods run an empty loop, and the createDate methods return the current time. The members share
 * no state, so none depends on another or on call order.
 */
package unnamed;

import java.util.Date;

/**
 * Placeholder methods with trivial bodies.
 */
public class PlaceholderHelpers2 {

	/**
	 * The args array is never read, so null or empty input prints the same line; printHelloTwo to
	 * printHelloFive behave identically.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
	 * with message "Failed". Callers need no throws clause, but the call never returns normally.
	 */
	public void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same as throwWrapped1; the wrapped Exception is available through getCause().
	 */
	public void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both reads use the wall clock at millisecond resolution, so back-to-back reads usually
	 * return equal values and print the "stood still" line. The earlier-time branch is reached
	 * only if the system clock is set back between the two reads.
	 */
	public void checkClockTime1() {
		long current = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Works exactly as checkClockTime1, as do the methods through checkClockTime11.
	 */
	public void checkClockTime2() {
		long current = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockTime3() {
		long current = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockTime4() {
		long current = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockTime5() {
		long current = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockTime6() {
		long current = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockTime7() {
		long current = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockTime8() {
		long current = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockTime9() {
		long current = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockTime10() {
		long current = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Another copy of the same two-read comparison; the printed line depends only on how the two
	 * clock values compare.
	 */
	public void checkClockTime11() {
		long current = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < current) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == current) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs ten iterations, i from 0 to 9, with an empty body, and leaves no result or side effect.
	 */
	public void loopTen1() {
		for(int i = 0; i < 10; i++)
			{ }
	}

	public void loopTen2() {
		for(int i = 0; i < 10; i++)
			{ }
	}

	public void loopTen3() {
		for(int i = 0; i < 10; i++)
			{ }
	}

	public void loopTen4() {
		for(int i = 0; i < 10; i++)
			{ }
	}

	public void loopTen5() {
		for(int i = 0; i < 10; i++)
			{ }
	}

	public void loopTen6() {
		for(int i = 0; i < 10; i++)
			{ }
	}

	public void loopTen7() {
		for(int i = 0; i < 10; i++)
			{ }
	}

	public void loopTen8() {
		for(int i = 0; i < 10; i++)
			{ }
	}

	public void loopTen9() {
		for(int i = 0; i < 10; i++)
			{ }
	}

	public void loopTen10() {
		for(int i = 0; i < 10; i++)
			{ }
	}

	public void loopTen11() {
		for(int i = 0; i < 10; i++)
			{ }
	}

	public void loopTen12() {
		for(int i = 0; i < 10; i++)
			{ }
	}

	/**
	 * Each call builds a new Date holding the time of that call, so separate calls never share one
	 * mutable object.
	 */
	public Date createDate1() {
		return new Date();
	}

	public Date createDate2() {
		return new Date();
	}

	public Date createDate3() {
		return new Date();
	}

	public Date createDate4() {
		return new Date();
	}

	public Date createDate5() {
		// Like createDate1 to createDate4, returns the moment of the call.
		return new Date();
	}
}
