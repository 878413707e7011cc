/*
 * Groups small helpers that keep no fields and share no state. They print a greeting, compare two
 * clock reads, return the current time as a new Date, always end in an unchecked exception, or run
 * a fixed ten-pass empty loop. No method calls another, so they can be used in any order and from
 * any instance.
 */
package unnamed;

import java.util.Date;

public class DiagnosticUtils {
	/**
	 * Prints one line to standard output. The array parameter is never read, so null, empty or
	 * filled arrays all behave the same.
	 */
	public static void printHelloOne(String array[]) {
		System.out.println("Hello");
	}
	
	/**
	 * Gives the same output as printHelloOne and likewise ignores its argument.
	 */
	public static void printHelloTwo(String array[]) {
		System.out.println("Hello");
	}
	
	public static void printHelloThree(String array[]) {
		System.out.println("Hello");
	}

	public static void printHelloFour(String array[]) {
		System.out.println("Hello");
	}

	/**
	 * Reads the wall clock twice in a row and prints one of three messages. The first branch runs
	 * only if the system clock was set back between the reads. The second runs when both reads
	 * land in the same millisecond, the usual case. The third runs when a millisecond boundary
	 * passed in between.
	 */
	public void reportClockDriftA() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime ) {
			System.out.println("Time travelling, woo hoo!");
		} else if ( now == currentTime ) {
			System.out.println("Time stood still!");
		} else {
          System.out.println("Ok, time still moving forward");
        }
	}

	/**
	 * Each call builds a fresh Date at the moment of the call, so two calls usually differ and the
	 * caller owns the returned object.
	 */
	public Date getCurrentDate() {
		return new Date();
	}

	/**
	 * Always throws. The checked Exception is wrapped in a RuntimeException, so callers need no
	 * throws clause and find the "Failed" exception as the cause.
	 */
	public void throwFailureA() {
		try {
			throw new Exception("Failed");
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * No start time is stored anywhere; the result is simply the instant this method runs.
	 */
	public Date getStartDate() {
		return new Date();
	}

	public void reportClockDriftB() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime ) {
			System.out.println("Time travelling, woo hoo!");
		} else if ( now == currentTime ) {
			System.out.println("Time stood still!");
		} else {
          System.out.println("Ok, time still moving forward");
        }
	}

	public Date getEndDate() {
		return new Date();
	}

	public Date getCreatedDate() {
		return new Date();
	}

	public Date getUpdatedDate() {
		return new Date();
	}

	public Date getExpiryDate() {
		return new Date();
	}

	/**
	 * Uses the same two-read comparison as reportClockDriftA and prints exactly one message per
	 * call.
	 */
	public void reportClockDriftC() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime ) {
			System.out.println("Time travelling, woo hoo!");
		} else if ( now == currentTime ) {
			System.out.println("Time stood still!");
		} else {
          System.out.println("Ok, time still moving forward");
        }
	}

	public Date getLoadDate() {
		return new Date();
	}

	/**
	 * Never returns normally; every call ends in a RuntimeException whose cause carries the
	 * message "Failed".
	 */
	public void throwFailureB() {
		try {
			throw new Exception("Failed");
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Date getShowDate() {
		return new Date();
	}

	public void reportClockDriftD() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime ) {
			System.out.println("Time travelling, woo hoo!");
		} else if ( now == currentTime ) {
			System.out.println("Time stood still!");
		} else {
          System.out.println("Ok, time still moving forward");
        }
	}

	public void throwFailureC() {
		try {
			throw new Exception("Failed");
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void throwFailureD() {
		try {
			throw new Exception("Failed");
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void reportClockDriftE() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime ) {
			System.out.println("Time travelling, woo hoo!");
		} else if ( now == currentTime ) {
			System.out.println("Time stood still!");
		} else {
          System.out.println("Ok, time still moving forward");
        }
	}

	public void throwFailureE() {
		try {
			throw new Exception("Failed");
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * No click is recorded in this class, so the value is the current time when the method is
	 * called.
	 */
	public Date getClickDate() {
		return new Date();
	}

	public void reportClockDriftF() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime ) {
			System.out.println("Time travelling, woo hoo!");
		} else if ( now == currentTime ) {
			System.out.println("Time stood still!");
		} else {
          System.out.println("Ok, time still moving forward");
        }
	}

	public void reportClockDriftG() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime ) {
			System.out.println("Time travelling, woo hoo!");
		} else if ( now == currentTime ) {
			System.out.println("Time stood still!");
		} else {
          System.out.println("Ok, time still moving forward");
        }
	}

	public Date getDeadline() {
		return new Date();
	}

	public void reportClockDriftH() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime ) {
			System.out.println("Time travelling, woo hoo!");
		} else if ( now == currentTime ) {
			System.out.println("Time stood still!");
		} else {
          System.out.println("Ok, time still moving forward");
        }
	}

	/**
	 * Runs exactly ten passes with an empty body, touches no state and returns nothing.
	 */
	public void spinWaitE() {
		for (int i =0; i< 10; i++) {

		}
	}

	public void reportClockDriftI() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime ) {
			System.out.println("Time travelling, woo hoo!");
		} else if ( now == currentTime ) {
			System.out.println("Time stood still!");
		} else {
          System.out.println("Ok, time still moving forward");
        }
	}

	public void reportClockDriftJ() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime ) {
			System.out.println("Time travelling, woo hoo!");
		} else if ( now == currentTime ) {
			System.out.println("Time stood still!");
		} else {
          System.out.println("Ok, time still moving forward");
        }
	}

	public void throwFailureF() {
		try {
			throw new Exception("Failed");
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void spinWaitF() {
		for (int i =0; i< 10; i++) {

		}
	}

	public void throwFailureG() {
		try {
			throw new Exception("Failed");
		} catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void spinWaitG() {
		for (int i =0; i< 10; i++) {

		}
	}

	public void spinWaitH() {
		for (int i =0; i< 10; i++) {

		}
	}

	/**
	 * Returns a new Date for the current instant, with the same behaviour as every other Date
	 * getter here.
	 */
	public Date getTimestamp() {
		return new Date();
	}

	public void spinWaitA() {
		for (int i =0; i< 10; i++) {

		}
	}

	public void spinWaitB() {
		for (int i =0; i< 10; i++) {

		}
	}

	public void spinWaitC() {
		for (int i =0; i< 10; i++) {

		}
	}

	/**
	 * Makes the same ten empty passes as the other spinWait methods; the count is fixed and takes
	 * no input.
	 */
	public void spinWaitD() {
		for (int i =0; i< 10; i++) {

		}
	}
}
