/*
 * Stateless methods that mirror one another in groups. Static methods print a line, and instance
 * methods return a new Date for the current moment. Other methods always throw a RuntimeException
 * wrapping a checked Exception. Others print one of three messages from two wall-clock reads, and
 * the rest run an empty counted loop. No method reads or writes shared state, and none calls
 * another.
 */
package unnamed;

import java.util.Date;

public class TimeDateSamples {
    /**
     * Each of the nine static print methods writes the same "Hello" line whatever its name. None
     * reads args, so a null array is accepted.
     */
    public static void printHello(String[] args) {
            System.out.println("Hello");
        }

    public static void printHi(String[] args) {
            System.out.println("Hello");
        }

    public static void printSalute(String[] args) {
            System.out.println("Hello");
        }

    public static void printWelcome(String[] args) {
            System.out.println("Hello");
        }

    public static void printGreet(String[] args) {
            System.out.println("Hello");
        }

    public static void printHola(String[] args) {
            System.out.println("Hello");
        }

    public static void printBonjour(String[] args) {
            System.out.println("Hello");
        }

    public static void printNamaste(String[] args) {
            System.out.println("Hello");
        }

    public static void printAloha(String[] args) {
            System.out.println("Hello");
        }

    /**
     * The clock is read once more, and both conditions compare that single later reading with
     * before. Wall time can step backwards when the system clock is adjusted, which is the only way
     * to reach the first branch.
     */
    public void checkClockOrder() {
        // The three outcomes, worked through: before=5000 with now=5000 prints "Time stood
        // still!", now=5002 prints the forward message, and now=4999 prints the first line.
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
     * The try block always throws and the catch always rethrows, so the method completes only
     * exceptionally. The wrapper's getCause() returns the Exception with message "Failed".
     */
    public void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    /**
     * Returns a new Date on each call. Two results compare equal only when both were made within
     * the same millisecond, since Date equality compares getTime().
     */
    public Date getCurrentDate() {
		return new Date();
	}

    public void rethrowAsRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public Date getNowDate() {
		return new Date();
	}

    public void escalateError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    /**
     * Same comparison as checkClockOrder. The printed line is the only output.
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

    public Date getDateValue() {
		return new Date();
	}

    public void wrapFailureInRuntime() {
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
     * Same as getCurrentDate; the name does not change what is returned.
     */
    public Date getTimestamp() {
		return new Date();
	}

    public Date getFreshDate() {
		return new Date();
	}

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

    /**
     * Identical to throwWrapped: callers get the unchecked wrapper, never the checked Exception
     * itself.
     */
    public void forwardFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public Date getSystemDate() {
		return new Date();
	}

    public Date getClockDate() {
		return new Date();
	}

    public Date getLiveDate() {
		return new Date();
	}

    public void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

    public Date getStampDate() {
		return new Date();
	}

    public Date getTodayDate() {
		return new Date();
	}

    /**
     * Same two-read comparison again; each call prints exactly one line.
     */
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

    public Date getInstantDate() {
		return new Date();
	}

    public Date getDefaultDate() {
		return new Date();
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

    public Date getCreationDate() {
		return new Date();
	}

    /**
     * Counts i from 0 to 10 with an empty body and then returns; nothing is read, printed or kept.
     * busyWait, idleWait and pauseBriefly are the same.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i++) {}
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-step loop; the method has no result.
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }
}
