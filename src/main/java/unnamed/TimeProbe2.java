/*
 * Groups independent probes of the system clock and of exception handling; there are no fields, so
 * nothing is shared and call order does not matter. Twelve static printers write the same
 * greeting, the clock checks compare two back-to-back millisecond readings and report which way
 * the clock moved, the date getters return a fresh Date, the failure methods turn a checked
 * exception into an unchecked one, and the spin methods run an empty ten-pass loop.
 */
package unnamed;

import java.util.Date;

public class TimeProbe2 {
	/**
	 * Never reads args, so a null or empty array behaves the same; printHello2 through
	 * printHello12 repeat this body.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The two readings are taken back to back, so on a millisecond clock they can be equal and
	 * print the still line; a wall-clock adjustment between them can make now smaller than start.
	 */
	public void checkClockDirection1() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// Example: start 1000 and now 999 prints the travelling line, 1000 and 1000 the still
		// line, 1000 and 1001 the forward line.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown as a
	 * RuntimeException whose cause it is, so callers need no throws clause.
	 */
	public void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call allocates a new Date holding the current time, so a caller may change the result
	 * without affecting later calls.
	 */
	public Date currentDate1() {
		return new Date();
	}

	public Date currentDate2() {
		return new Date();
	}

	public void checkClockDirection2() {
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

	public void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate3() {
		return new Date();
	}

	public void checkClockDirection3() {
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

	public void checkClockDirection4() {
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

	public Date currentDate4() {
		return new Date();
	}

	public Date currentDate5() {
		return new Date();
	}

	public Date currentDate6() {
		return new Date();
	}

	public void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop body is an empty statement; i runs from 0 to 9 and nothing outside the method is
	 * read or written.
	 */
	public void spinTenTimes1() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinTenTimes2() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinTenTimes3() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinTenTimes4() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinTenTimes5() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinTenTimes6() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinTenTimes7() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinTenTimes8() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinTenTimes9() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinTenTimes10() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinTenTimes11() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinTenTimes12() {
		for (int i = 0; i < 10; i++)
			;
	}
}
