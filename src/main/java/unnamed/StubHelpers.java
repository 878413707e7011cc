/*
 * Small standalone methods with no shared state and no call order. Some print "Hello", some throw
 * a wrapped exception, some compare two clock reads, some return the current Date, and some run
 * empty loops. Each lettered group repeats one body unchanged, so any of them can be called in any
 * order without affecting another.
 */
package unnamed;

import java.util.Date;

public class StubHelpers {
	/**
	 * args is never read, so null or empty input behaves the same; B through F are identical.
	 */
	public static void sayHelloA(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloB(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloC(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloD(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloE(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloF(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Always throws. The checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause, and getCause returns the Exception with
	 * message "Failed".
	 */
	public void raiseFailure()  {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	public void checkClockA() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// The two reads are back to back at millisecond resolution, so they are usually equal and
		// the "stood still" branch runs. now < start happens only if the system clock is set
		// backward between the reads.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Each call builds a new Date for the instant of the call, so two calls never return the same
	 * object.
	 */
	public Date currentDateA() {
		return new Date();
	}
	public void checkClockB() {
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
	public Date currentDateB() {
		return new Date();
	}
	public void checkClockC() {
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
	public Date currentDateC() {
		return new Date();
	}
	/**
	 * Same body as raiseFailure; the C through F variants match as well.
	 */
	public void raiseFailureB()  {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	public Date currentDateD() {
		return new Date();
	}
	public Date currentDateE() {
		return new Date();
	}
	public void raiseFailureC()  {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Same comparison as checkClockA; which line prints depends only on the two reads, never on
	 * earlier calls.
	 */
	public void checkClockD() {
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
	public void checkClockE() {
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
	public void raiseFailureD()  {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	public void raiseFailureE()  {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	public Date currentDateF() {
		return new Date();
	}
	public void raiseFailureF()  {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	public Date currentDateG() {
		return new Date();
	}
	public void checkClockF() {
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
	public void checkClockG() {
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
	public Date currentDateH() {
		return new Date();
	}
	/**
	 * The loop body is empty, so the ten iterations change no field and produce no output; spinB
	 * through spinM are identical.
	 */
	public void spinA() {
		int max = 10;
		for (int x = 0; x < max; x++) {
		}
	}
	public void spinB() {
		int max = 10;
		for (int x = 0; x < max; x++) {
		}
	}
	public void spinC() {
		int max = 10;
		for (int x = 0; x < max; x++) {
		}
	}
	public void spinD() {
		int max = 10;
		for (int x = 0; x < max; x++) {
		}
	}
	public void spinE() {
		int max = 10;
		for (int x = 0; x < max; x++) {
		}
	}
	public void spinF() {
		int max = 10;
		for (int x = 0; x < max; x++) {
		}
	}
	public void spinG() {
		int max = 10;
		for (int x = 0; x < max; x++) {
		}
	}
	public void spinH() {
		int max = 10;
		for (int x = 0; x < max; x++) {
		}
	}
	public void spinI() {
		int max = 10;
		for (int x = 0; x < max; x++) {
		}
	}
	public void spinJ() {
		int max = 10;
		for (int x = 0; x < max; x++) {
		}
	}
	public void spinK() {
		int max = 10;
		for (int x = 0; x < max; x++) {
		}
	}
	public void spinL() {
		int max = 10;
		for (int x = 0; x < max; x++) {
		}
	}
	/**
	 * max is local, so changing it affects only this method's iteration count.
	 */
	public void spinM() {
		int max = 10;
		for (int x = 0; x < max; x++) {
		}
	}
}
