package unnamed;

import java.util.Date;

/**
 * Each method stands alone and keeps no state. Each time-order method takes two clock
 * readings and prints exactly one line. Each failure method always throws.
 */
public class TimeSamples {

	/**
	 * args is never read, so null or empty arrays are accepted. Prints one line.
	 */
	public static void sayHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThird(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFirst(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call returns a new mutable Date holding the current time to the millisecond, so
	 * changing one leaves later results untouched.
	 */
	public Date createTimestamp() {
		return new Date();
	}

	public void reportTimeOrder() {
		// Baseline reading. It is only compared, never updated.
		long before = System.currentTimeMillis();

		// The clock is read once more for both conditions, so the equality test below uses the
		// reading of this one. currentTimeMillis follows the wall clock, so this branch is
		// reachable when the clock is set back.
		long now = System.currentTimeMillis();
		if (now < before) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == before) {
			// Reached when the second reading lands in the same millisecond as the baseline, which
			// is common because readings are only millisecond-grained.
			System.out.println("Time stood still!");
		} else {
			// Reached whenever the second reading is above the baseline.
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createClock() {
		return new Date();
	}

	public Date createInstant() {
		return new Date();
	}

	/**
	 * Always throws. The checked Exception is wrapped so no throws clause is needed, and callers
	 * reach it through getCause() with the message "Failed".
	 */
	public void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Keeping the original as the cause keeps its stack trace.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same two-reading comparison as reportTimeOrder, with the same output lines.
	 */
	public void logTimeOrder() {
		long before = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < before) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == before) {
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

	public void printTimeOrder() {
		long before = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < before) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void triggerFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void showTimeOrder() {
		long before = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < before) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void displayTimeOrder() {
		long before = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < before) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createTimer() {
		return new Date();
	}

	public void traceTimeOrder() {
		long before = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < before) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void announceTimeOrder() {
		long before = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < before) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createMoment() {
		return new Date();
	}

	public void noteTimeOrder() {
		long before = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < before) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void emitTimeOrder() {
		long before = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < before) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date createNow() {
		return new Date();
	}

	public void describeTimeOrder() {
		long before = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < before) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void panicFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void outputTimeOrder() {
		long before = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < before) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void tickLoop() {
		// The body is empty, so the loop has no observable effect and gives no measured delay.
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}

	public void waitLoop() {
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}

	public void pauseLoop() {
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}

	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}

	public void delayLoop() {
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

	public void spinOnce() {
		for (int i = 0; i < 10; i++) {
			// This loop will be executed 10 times with i starting from 0 and going up to 9
		}
	}

	public void throwWrappedFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void crashWithFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void writeTimeOrder() {
		long before = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < before) {
			System.out.println("Time travelling, woo hoo!");

		} else if (now == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void abortFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createToken() {
		return new Date();
	}
}
