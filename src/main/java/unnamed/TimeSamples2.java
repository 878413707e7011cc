/*
 * Collects independent sample methods of five kinds: static printers of "Hello", getters that
 * return a new Date for the moment of the call, methods that throw a RuntimeException wrapping a
 * checked "Failed" Exception, methods that compare two back-to-back wall-clock readings and print
 * one of three lines, and loops that make ten empty passes. The class has no fields, so calls
 * share no state and need no order.
 */
package unnamed;

import java.util.Date;

public class TimeSamples2 {
	/**
	 * args is never read, so any array or null gives the same "Hello" line on System.out.
	 */
	public static void greetAll(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void welcomeAll(String[] args) {
		System.out.println("Hello");
	}

	public static void hiThere(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	public static void saluteAll(String[] args) {
		System.out.println("Hello");
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	public static void broadcastGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * One of nine identical static printers; each writes a single "Hello" line.
	 */
	public static void announceAll(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Both comparisons use one later clock reading. Equality is tested against start, with the
	 * same value as the first test.
	 */
	public void logTimeMotion() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// now is below start only if the system clock moved backwards between the two calls.
		if (now < start) {
			// Time travelling - woo hoo
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			// Both calls returned the same millisecond value.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Wrapping the checked Exception lets the method skip a throws clause; callers catch
	 * RuntimeException and find the "Failed" Exception as its cause.
	 */
	public void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call reads the clock afresh, so repeated calls can print different messages.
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

	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Every call allocates a new Date holding the current time in milliseconds since the epoch.
	 */
	public Date getDate() {
		return new Date();
	}

	/**
	 * Same result as getDate; two readings differ only by the time between the calls.
	 */
	public Date getNow() {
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
	 * Ten empty iterations with i from 0 to 9; no field, argument or output is touched.
	 */
	public void pauseBriefly() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}

	public void countToTen() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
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

	public Date getTimestamp() {
		return new Date();
	}

	/**
	 * The RuntimeException's message is the cause's toString, "java.lang.Exception: Failed".
	 */
	public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	/**
	 * start and now are locals, so concurrent calls on one instance share nothing.
	 */
	public void checkClockDirection() {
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
	 * Like the other loop methods, returns after ten empty passes with no result.
	 */
	public void waitShortly() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}

	/**
	 * Creates a Date at call time; the caller owns it, and changing it affects no later call.
	 */
	public Date getCurrentTime() {
		return new Date();
	}

	public Date getClockTime() {
		return new Date();
	}

	public void stallLoop() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}

	public void holdBriefly() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}

	public void yieldCycle() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}

	public void delayTurns() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}

	/**
	 * Always throws: the try block never completes normally, so the method never returns.
	 */
	public void failWithError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwRuntimeFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void sleepLoop() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}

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

	/**
	 * Same empty ten-pass loop as pauseBriefly; it neither blocks nor waits on anything.
	 */
	public void busyWait() {
		for (int i = 0; i < 10; i++) {
			// No-op
		}
	}
}
