package unnamed;

import java.util.Date;

/**
 * Stateless like its sibling. Time-order methods read the clock twice, and failure methods
 * always throw.
 */
public class TimeSamplesAlt {

	/**
	 * args is never read, so null or empty arrays are accepted.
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

	public void reportTimeOrder() {
		// Baseline reading. Both conditions below reuse one later
		// value.
		long t1 = System.currentTimeMillis();

		// Only true if the wall clock is set back after t1 was taken.
		long now = System.currentTimeMillis();
		if (now < t1) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == t1) {
			// Printed when the second reading falls in the same millisecond as t1.
			System.out.println("Time stood still!");
		} else {
			// Covers any second reading above t1.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always ends in a RuntimeException whose cause is the checked Exception "Failed", so callers
	 * need no throws clause.
	 */
	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as the cause keeps its message and stack trace.
			throw new RuntimeException(e);
		}
	}

	public void triggerFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new mutable Date for the current millisecond on every call. Results are never
	 * shared.
	 */
	public Date createDate() {
		return new Date();
	}

	public void logTimeOrder() {
		long t1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < t1) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createStamp() {
		return new Date();
	}

	public void forceFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createTicket() {
		return new Date();
	}

	public void printTimeOrder() {
		long t1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < t1) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createSample() {
		return new Date();
	}

	public Date createToken() {
		return new Date();
	}

	public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void showTimeOrder() {
		long t1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < t1) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void displayTimeOrder() {
		long t1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < t1) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createMoment() {
		return new Date();
	}

	public void abortFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void traceTimeOrder() {
		long t1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < t1) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void announceTimeOrder() {
		long t1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < t1) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createClock() {
		return new Date();
	}

	public void noteTimeOrder() {
		long t1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < t1) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void crashWithFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createTimestamp() {
		return new Date();
	}

	public void panicFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createSnapshot() {
		return new Date();
	}

	public void describeTimeOrder() {
		long t1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < t1) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void writeTimeOrder() {
		long t1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < t1) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void idleLoop() {
		// Nothing runs in the body, so the loop neither waits a set time nor changes state.
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}

	public void pauseLoop() {
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}

	public void waitLoop() {
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}

	public void spinOnce() {
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}

	public void delayLoop() {
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}

	public void tickLoop() {
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}

	public void busyLoop() {
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}

	public void stallLoop() {
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}

	public void haltLoop() {
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}
}
