/*
 * Groups small independent routines with no shared state. Static methods print a fixed greeting
 * and ignore their argument array. Some instance methods throw a checked exception and rethrow it
 * wrapped in an unchecked one, others take two clock readings and print how they compare, and
 * others return a new Date for the current moment or run empty ten-step loops. No method calls
 * another, so they can be invoked in any order.
 */
package unnamed;

import java.util.Date;

public class SampleRoutines {

	/**
	 * Prints Hello on its own line; args is never read, so any array or null may be passed.
	 */
	public static void printHello(String[] args) {
       	System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
       	System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
       	System.out.println("Hello");
    }

    public static void printHi(String[] args) {
       	System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
       	System.out.println("Hello");
    }

    /**
     * Prints the line a single time, the same output as every other print method in this class.
     */
    public static void printHelloTwice(String[] args) {
       	System.out.println("Hello");
    }

    public static void printHelloLoud(String[] args) {
       	System.out.println("Hello");
    }

    public static void printHelloQuiet(String[] args) {
       	System.out.println("Hello");
    }

	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
	 * message Failed, so callers need no throws clause.
	 */
	public void throwWrappedError() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        // Passing ex as the cause keeps its message and stack trace reachable through getCause.
        throw new RuntimeException(ex);
    }
}

/**
 * Same throw-and-wrap sequence as throwWrappedError; the try block can never finish normally.
 */
public void throwWrappedFault() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

/**
 * Takes two readings of the millisecond wall clock and prints one of three fixed lines by
 * comparing them.
 */
public void reportClockState() {
    long timeNow = System.currentTimeMillis();
        
    // Back-to-back calls usually land in the same millisecond, so the equal branch is the common
    // result.
    long now = System.currentTimeMillis();
    // An earlier second reading, e.g. 999 after 1000, occurs only if the system clock is set back
    // between the calls.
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
        // Reached when the second reading is larger, e.g. 1001 after 1000.
        System.out.println("Ok, time still moving forward");
    }
}

public void reportTimeOrder() {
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
 * Each call allocates a new Date holding the current time, so results from separate calls are
 * distinct objects.
 */
public Date getCurrentDate() {
    return new Date();
}

public void throwWrappedIssue() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public void throwWrappedCrash() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public void throwWrappedProblem() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public void reportTimeTrend() {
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

public Date getNowDate() {
    return new Date();
}

public void throwWrappedBreak() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

/**
 * Returns the current moment as a new Date, the same as the other date getters here.
 */
public Date getTimestampDate() {
    return new Date();
}

public Date getClockDate() {
    return new Date();
}

public void reportTimeFlow() {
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

public void reportTimeStatus() {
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

public void throwWrappedTrouble() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public void reportTimeProgress() {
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

public Date getSystemDate() {
    return new Date();
}

public void throwWrappedMishap() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public void throwWrappedHazard() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public void reportTimeCheck() {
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

public Date getDateValue() {
    return new Date();
}

public void throwWrappedSnag() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public Date getTodayDate() {
    return new Date();
}

public void throwWrappedGlitch() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

public void throwWrappedMalfunction() {
    try {
        throw new Exception("Failed");
    } catch (Exception ex) {
        throw new RuntimeException(ex);
    }
}

/**
 * Counts i from 0 to 9 with an empty body, so the method has no effect and returns nothing.
 */
public void spinTenTimes() {
		for(int i = 0; i < 10; i++) {
			// do nothing
		}
	}

public void pauseBriefly() {
		for(int i = 0; i < 10; i++) {
			// do nothing
		}
	}

public void idleLoop() {
		for(int i = 0; i < 10; i++) {
			// do nothing
		}
	}

public void waitLoop() {
		for(int i = 0; i < 10; i++) {
			// do nothing
		}
	}

public void busyWait() {
		for(int i = 0; i < 10; i++) {
			// do nothing
		}
	}

/**
 * Same ten-step empty loop as spinTenTimes; nothing outside the method changes.
 */
public void spinCycle() {
		for(int i = 0; i < 10; i++) {
			// do nothing
		}
	}

}
