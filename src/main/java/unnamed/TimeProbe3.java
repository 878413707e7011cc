/*
 * Holds five kinds of independent methods: static methods that print "Hello", getters that return
 * a new Date for the moment of the call, methods that throw a RuntimeException wrapping a checked
 * Exception, methods that read the wall clock twice and print one of three messages, and ten-step
 * loops with empty bodies. There are no fields, so no state is shared and the methods may be
 * called in any order.
 */
package unnamed;

import java.util.Date;

public class TimeProbe3 {

	/**
	 * Ignores args; prints "Hello" and a line separator to System.out.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announce(String[] args) {
		System.out.println("Hello");
	}

	public static void welcome(String[] args) {
		System.out.println("Hello");
	}

	public static void salute(String[] args) {
		System.out.println("Hello");
	}

	public static void hailUser(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same output as the other static printers; args may be null since it is never read.
	 */
	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a fresh Date at millisecond precision, so two calls can return different
	 * values.
	 */
	public Date getDate() {
		return new Date();
	}

	public Date getNow() {
		return new Date();
	}

	/**
	 * The checked Exception is caught at once, so callers see a RuntimeException whose getCause()
	 * is an Exception with message "Failed".
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The wall clock is read once more, and both branch conditions compare that one reading
	 * against start, so the equality test uses the reading from the less-than test.
	 */
	public void checkClockDirection() {
		long start = System.currentTimeMillis();
		// The second reading follows the first immediately, so within one millisecond both are
		// equal.
		long now = System.currentTimeMillis();
		// currentTimeMillis follows the system clock, which may be set back between the two
		// readings, so now can be below start.
		if (now < start) {
			// Time travelling - woo hoo
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			// Reached when the millisecond counter ticked between the two calls.
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same two-reading logic as checkClockDirection; the message depends only on clock timing.
	 */
	public void compareClockTicks() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			// Time travelling - woo hoo
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getTimestamp() {
		return new Date();
	}

	/**
	 * Declares no checked exception because only the unchecked wrapper leaves the method.
	 */
	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentTime() {
		return new Date();
	}

	/**
	 * Takes no input and returns nothing; its only effect is one printed line.
	 */
	public void observeClockFlow() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			// Time travelling - woo hoo
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The equality branch is reached only when both readings fall in the same millisecond.
	 */
	public void probeTimeFlow() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			// Time travelling - woo hoo
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getClockTime() {
		return new Date();
	}

	public Date getInstant() {
		return new Date();
	}

	public void failWithError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void inspectTimeOrder() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			// Time travelling - woo hoo
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void testTimeMonotonic() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			// Time travelling - woo hoo
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getMoment() {
		return new Date();
	}

	/**
	 * Returns the current moment, the same as getDate, not a fixed epoch value.
	 */
	public Date getEpochDate() {
		return new Date();
	}

	/**
	 * The RuntimeException built from a cause takes the cause's toString as its message, here
	 * "java.lang.Exception: Failed".
	 */
	public void throwRuntimeFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getSnapshotDate() {
		return new Date();
	}

	public void verifyTimeAdvance() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			// Time travelling - woo hoo
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Date is mutable, so callers get their own instance each call and changing it affects no
	 * other caller.
	 */
	public Date getTimeValue() {
		return new Date();
	}

	public void reportTimeState() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			// Time travelling - woo hoo
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void traceTimeDrift() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			// Time travelling - woo hoo
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void logTimeMotion() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			// Time travelling - woo hoo
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getDateValue() {
		return new Date();
	}

	/**
	 * start and now are locals, so concurrent calls on one instance do not affect each other.
	 */
	public void auditTimeSequence() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			// Time travelling - woo hoo
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs ten empty iterations; nothing is read or written, so calling it has no observable
	 * effect.
	 */
	public void spinOnce() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}

	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}

	public void busyWait() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}

	public void pauseBriefly() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}

	/**
	 * The bound 10 is exclusive, so the body runs for i = 0 through 9, and i is local, so no state
	 * changes.
	 */
	public void countToTen() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}
}
