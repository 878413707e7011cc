/*
 * Stateless methods that share no fields and never call one another. They fall into groups: static
 * methods that print a fixed line, and instance methods that return a new Date for the current
 * moment. Others always end by throwing a RuntimeException built around a checked Exception.
 * Others read the wall clock twice and print one of three messages, and the rest run an empty
 * counted loop.
 */
package unnamed;

import java.util.Date;

public class TimeDateProbes {
    /**
     * args is never read, so any array, including null, gives the same single "Hello" line.
     * printBeta, printGamma and printDelta behave identically.
     */
    public static void printAlpha(String[] args) {
            System.out.println("Hello");
        }

    public static void printBeta(String[] args) {
            System.out.println("Hello");
        }

    public static void printGamma(String[] args) {
            System.out.println("Hello");
        }

    public static void printDelta(String[] args) {
            System.out.println("Hello");
        }

    /**
     * Each call allocates a new mutable Date set to the current wall-clock time in milliseconds
     * since the epoch. Each caller gets its own object, so changing it affects no later call.
     */
    public Date getCurrentDate() {
		return new Date();
	}

    /**
     * This method never returns normally. The Exception thrown in the try is caught at once, so
     * every call ends with a RuntimeException. Its getCause() is that Exception, and its message
     * is the cause's toString(), "java.lang.Exception: Failed".
     */
    public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// RuntimeException is unchecked, so wrapping lets the method declare no throws clause.
			throw new RuntimeException(e);
		}
	}

    public Date getNowDate() {
		return new Date();
	}

    /**
     * The clock is read once more, and both conditions compare that single later reading with
     * before. The clock is wall time, so a system clock adjustment between reads can give a
     * reading smaller than before.
     */
    public void checkClockOrder() {
        // With no work between the two reads, they often match at millisecond resolution.
        // before=1000 with now=1000 prints the "stood still" line, now=1001 prints the forward
        // line, and now=999 prints the first line.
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

    /**
     * Same outcome as throwWrapped: always a RuntimeException wrapping a new Exception("Failed").
     */
    public void rethrowAsRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    /**
     * Same three-way clock comparison as checkClockOrder, with one later read shared by both
     * conditions.
     */
    public void checkClockDirection() {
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

    public void wrapFailureInErrorHandler() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
     * Equivalent to getCurrentDate; every Date getter in this class returns a fresh instance.
     */
    public Date getDateValue() {
		return new Date();
	}

    public void forwardExceptionToCaller() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    /**
     * Same two-read comparison as checkClockOrder. Exactly one of the three lines is printed per
     * call, and nothing is returned or stored.
     */
    public void checkClockStability() {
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

    public Date getTimestamp() {
		return new Date();
	}

    public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void checkClockSkew() {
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

    public Date getFreshDate() {
		return new Date();
	}

    public Date getSystemDate() {
		return new Date();
	}

    public Date getClockDate() {
		return new Date();
	}

    public void logClockState() {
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

    public void logClockProgress() {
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

    /**
     * As with the other wrapping methods, control never reaches the end of this method, so callers
     * must expect the RuntimeException.
     */
    public void escalateFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void checkClockTick() {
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

    /**
     * The empty loop only counts i from 0 to 10 and then returns. i is local and nothing is
     * printed or stored, so the call leaves no observable effect. burnCycles, spinOnce, busyWait,
     * waitTicks, pauseBriefly and stallCycles are the same.
     */
    public void idleWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void reportClockChange() {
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

    public void propagateFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void burnCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Each call takes fresh readings, and no result from an earlier clock check is kept between
     * calls.
     */
    public void reportClockMovement() {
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

    public void inspectClock() {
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

    public Date getLiveDate() {
		return new Date();
	}

    public Date getStampDate() {
		return new Date();
	}

    /**
     * Same as throwWrapped; the cause is a new Exception on every call.
     */
    public void chainFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public void probeClock() {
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

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {}
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void waitTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-step loop as idleWait, with no result.
     */
    public void stallCycles() {
        for (int i = 0; i < 10; i++) {}
    }
}
