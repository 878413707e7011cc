/*
 * Groups standalone members with no shared state, interleaved in no particular order: three empty
 * ten-step loops, eight clock comparisons that print one of three messages, eight methods that
 * return the current time as a new Date, seven that throw a RuntimeException wrapping a checked
 * Exception, and fourteen static methods that print Hello. No member calls another, so callers may
 * use them in any order.
 */
package unnamed;

import java.util.Date;

public class TimingProbe {

	public void spinLoopA() {
		// The loop has no body, so the method does nothing observable and returns after ten
		// iterations.
		final int limit = 10;
		for (int i = 0; i < limit; i++) {
		}
	}

	/**
	 * spinLoopB and spinLoopC repeat this same empty loop.
	 */
	public void spinLoopB() {
		final int limit = 10;
		for (int i = 0; i < limit; i++) {
		}
	}

	public void spinLoopC() {
		final int limit = 10;
		for (int i = 0; i < limit; i++) {
		}
	}

	public void compareClockA() {
		final long t0 = System.currentTimeMillis();
		// Both reads use the wall clock, so a clock set back between them makes now smaller than
		// t0 and selects the first message.
		long now = System.currentTimeMillis();
		if (now < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void compareClockB() {
		final long t0 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateA() {
		// Returns a new Date per call, holding the moment of the call; mutating it affects no
		// other caller.
		return new Date();
	}

	public void failWrappedA() {
		// The checked exception is caught in the same method, so the signature needs no throws
		// clause and callers see only RuntimeException.
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// The cause stays attached, so getCause().getMessage() returns Failed.
			throw new RuntimeException(e);
		}
	}

	public Date currentDateB() {
		return new Date();
	}

	public Date currentDateC() {
		return new Date();
	}

	public void compareClockC() {
		final long t0 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateD() {
		return new Date();
	}

	public void compareClockD() {
		final long t0 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Throws exactly like failWrappedA; failWrappedC through failWrappedG follow the same pattern
	 * further down.
	 */
	public void failWrappedB() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareClockE() {
		final long t0 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void failWrappedC() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * currentDateE to currentDateH, placed among the other members, return a fresh Date the same
	 * way; two calls in one millisecond give equal but separate objects.
	 */
	public Date currentDateE() {
		return new Date();
	}

	public void compareClockF() {
		final long t0 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateF() {
		return new Date();
	}

	public Date currentDateG() {
		return new Date();
	}

	public void compareClockG() {
		final long t0 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateH() {
		return new Date();
	}

	public void failWrappedD() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWrappedE() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWrappedF() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWrappedG() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Last of the eight clock comparisons; all use the same three messages, so the output alone
	 * does not tell which one ran.
	 */
	public void compareClockH() {
		final long t0 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    /**
     * Ignores args, which may be null or empty, and prints Hello on its own line; the thirteen
     * printHello methods after it do the same.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }
}
