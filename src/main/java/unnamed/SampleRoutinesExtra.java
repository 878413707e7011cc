/*
 * Collects unrelated one-step routines that share no fields. Static print methods each write Hello
 * and ignore their arguments. Some instance methods throw a checked Exception and rethrow it
 * wrapped in a RuntimeException, some compare two back-to-back clock readings and print the
 * outcome, and others return a new Date or run empty counting loops. None calls another, so no
 * call order matters.
 */
package unnamed;

import java.util.Date;

public class SampleRoutinesExtra {

	/**
	 * Writes Hello and a line break to standard output, ignoring args entirely.
	 */
	public static void printHello(String[] args) {
       	System.out.println("Hello");
    }

    public static void printHi(String[] args) {
       	System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
       	System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
       	System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
       	System.out.println("Hello");
    }

    /**
     * Output is one Hello line, identical to the other print methods in this class.
     */
    public static void printHelloAgain(String[] args) {
       	System.out.println("Hello");
    }

    public static void printHelloSoft(String[] args) {
       	System.out.println("Hello");
    }

	/**
	 * Every call ends in a RuntimeException carrying the checked Exception with message Failed as
	 * its cause; nothing is returned normally.
	 */
	public void throwNestedError() {
    try {
        // Throwing inside try sends control straight to the catch block below.
        throw new Exception("Failed");
    } catch (Exception ex) {
        // Wrapping converts the checked exception to an unchecked one so the method signature
        // needs no throws clause.
        throw new RuntimeException(ex);
    }
}

public void throwNestedFault() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

/**
 * Builds a Date for the instant of the call; no object is cached or shared between calls.
 */
public Date getCurrentDateValue() {
    return new Date();
}

public void throwNestedIssue() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public void throwNestedCrash() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

/**
 * Compares two consecutive currentTimeMillis readings and prints which of three orderings it
 * found.
 */
public void checkClockState() {
    long timeNow = System.currentTimeMillis();
        
    // The second reading is taken immediately after the first, so both usually match to the
    // millisecond and the middle branch prints.
    long now = System.currentTimeMillis();
    // A smaller second value, e.g. 4999 after 5000, means the wall clock was moved backward
    // between the reads.
    if (now < timeNow)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(now == timeNow)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        // Printed when time advanced at least one millisecond, e.g. 5002 after 5000.
        System.out.println("Ok, time still moving forward");
    }
}

public Date fetchCurrentDate() {
    return new Date();
}

public Date fetchNowDate() {
    return new Date();
}

public void checkClockOrder() {
    long timeNow = System.currentTimeMillis();
        
    long now = System.currentTimeMillis();
    if (now < timeNow)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(now == timeNow)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        System.out.println("Ok, time still moving forward");
    }
}

public void throwNestedProblem() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public void checkClockFlow() {
    long timeNow = System.currentTimeMillis();
        
    long now = System.currentTimeMillis();
    if (now < timeNow)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(now == timeNow)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        System.out.println("Ok, time still moving forward");
    }
}

public void checkClockTrend() {
    long timeNow = System.currentTimeMillis();
        
    long now = System.currentTimeMillis();
    if (now < timeNow)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(now == timeNow)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        System.out.println("Ok, time still moving forward");
    }
}

public void throwNestedBreak() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public Date fetchSystemDate() {
    return new Date();
}

public void checkClockStatus() {
    long timeNow = System.currentTimeMillis();
        
    long now = System.currentTimeMillis();
    if (now < timeNow)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(now == timeNow)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Returns a new Date for the current moment, like fetchCurrentDate.
 */
public Date fetchClockDate() {
    return new Date();
}

public void checkClockProgress() {
    long timeNow = System.currentTimeMillis();
        
    long now = System.currentTimeMillis();
    if (now < timeNow)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(now == timeNow)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Identical to throwNestedError: the Failed exception is always caught and rethrown wrapped.
 */
public void throwNestedTrouble() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public Date fetchTimestamp() {
    return new Date();
}

public void throwNestedHazard() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public Date fetchDateValue() {
    return new Date();
}

public Date fetchTodayDate() {
    return new Date();
}

public Date fetchLiveDate() {
    return new Date();
}

/**
 * Same two-reading comparison as checkClockState; it prints and returns nothing.
 */
public void checkClockDrift() {
    long timeNow = System.currentTimeMillis();
        
    long now = System.currentTimeMillis();
    if (now < timeNow)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(now == timeNow)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        System.out.println("Ok, time still moving forward");
    }
}

public void throwNestedSnag() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public void checkClockOrderAgain() {
    long timeNow = System.currentTimeMillis();
        
    long now = System.currentTimeMillis();
    if (now < timeNow)
    {
        System.out.println("Time travelling, woo hoo!");
    }
    else if(now == timeNow)
    {
        System.out.println("Time stood still!");
    }
    else
    {
        System.out.println("Ok, time still moving forward");
    }
}

/**
 * Loops ten times, i from 0 to 9, with an empty body; it changes no state.
 */
public void pauseOnce() {
		for(int i = 0; i < 10; i++) {
			// do nothing
		}
	}

public void idleCycle() {
		for(int i = 0; i < 10; i++) {
			// do nothing
		}
	}

public void stallLoop() {
		for(int i = 0; i < 10; i++) {
			// do nothing
		}
	}

public void delayLoop() {
		for(int i = 0; i < 10; i++) {
			// do nothing
		}
	}

public void waitCycle() {
		for(int i = 0; i < 10; i++) {
			// do nothing
		}
	}

public void pulseLoop() {
		for(int i = 0; i < 10; i++) {
			// do nothing
		}
	}

/**
 * Same empty ten-step loop as pauseOnce; the loop variable is local and discarded.
 */
public void holdLoop() {
		for(int i = 0; i < 10; i++) {
			// do nothing
		}
	}

}
