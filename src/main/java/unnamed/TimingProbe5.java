/*
 * Another set of unrelated methods with no fields or shared state: eleven static "Hello" printers,
 * eleven clock-order checks, six Date getters, three methods that always throw, and nine empty
 * loops. The methods never call each other and can run in any order or repeatedly. Only the
 * clock-dependent output of the checks can vary between calls.
 */
package unnamed;

import java.util.Date;

public class TimingProbe5 {
	/**
	 * Declared out of numeric order, which has no effect; args is never read, so null or an empty
	 * array both print "Hello".
	 */
	public static void printGreeting9(String[] args){
		System.out.println("Hello"); //$NON-NLS-1$
	}
	public static void printGreeting2(String[] args){
		System.out.println("Hello"); //$NON-NLS-1$
	}
	public static void printGreeting3(String[] args){
		System.out.println("Hello"); //$NON-NLS-1$
	}
	public static void printGreeting4(String[] args){
		System.out.println("Hello"); //$NON-NLS-1$
	}
	public static void printGreeting5(String[] args){
		System.out.println("Hello"); //$NON-NLS-1$
	}
	public static void printGreeting6(String[] args){
		System.out.println("Hello"); //$NON-NLS-1$
	}
	public static void printGreeting7(String[] args){
		System.out.println("Hello"); //$NON-NLS-1$
	}
	public static void printGreeting8(String[] args){
		System.out.println("Hello"); //$NON-NLS-1$
	}
	public static void printGreeting1(String[] args){
		System.out.println("Hello"); //$NON-NLS-1$
	}


	/**
	 * Same body as the other greeting methods; the only output is one line on System.out.
	 */
	public static void printGreeting10(String[] args) {
		System.out.println("Hello"); //$NON-NLS-1$
	}

	public static void printGreeting11(String[] args) {
		System.out.println("Hello"); //$NON-NLS-1$
	}

	/**
	 * Returns a new Date on each call, so a caller changing its copy does not affect values
	 * returned later.
	 */
	public Date getCurrentDate1() {
		return new Date();
	}

	public Date getCurrentDate2() {
		return new Date();
	}

	


	/**
	 * The clock is read twice: once for time, and once for both comparisons. With readings 100,
	 * 101 both tests fail and the forward message prints.
	 * "Time stood still!" prints only when the second reading equals 100.
	 */
	public void checkClockOrder1() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < time){
			System.out.println("Time travelling, woo hoo!"); //$NON-NLS-1$
		}else if (now == time) {
			System.out.println("Time stood still!"); //$NON-NLS-1$
		} else {
			System.out.println("Ok, time still moving forward"); //$NON-NLS-1$
		}
	}

	/**
	 * Always throws: the checked Exception with message "Failed" becomes the cause of an unchecked
	 * RuntimeException, so the method never returns normally.
	 */
	public void throwWrappedException1() {
		try{throw new Exception("Failed");} catch (Exception e)
		{throw new RuntimeException(e);}
	}

	/**
	 * Same two-reading comparison as checkClockOrder1.
	 */
	public void checkClockOrder2() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// With readings 200 then 199 the first test is true and "Time travelling, woo hoo!"
		// prints; the else-if is then skipped, so each call prints exactly one line.
		if(now < time){
			System.out.println("Time travelling, woo hoo!"); //$NON-NLS-1$
		}else if (now == time) {
			System.out.println("Time stood still!"); //$NON-NLS-1$
		} else {
			System.out.println("Ok, time still moving forward"); //$NON-NLS-1$
		}
	}

	/**
	 * checkClockOrder3 through checkClockOrder11 repeat this comparison and take no parameters, so
	 * their output depends only on the two clock readings.
	 */
	public void checkClockOrder3() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < time){
			System.out.println("Time travelling, woo hoo!"); //$NON-NLS-1$
		}else if (now == time) {
			System.out.println("Time stood still!"); //$NON-NLS-1$
		} else {
			System.out.println("Ok, time still moving forward"); //$NON-NLS-1$
		}
	}

	public void checkClockOrder4() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < time){
			System.out.println("Time travelling, woo hoo!"); //$NON-NLS-1$
		}else if (now == time) {
			System.out.println("Time stood still!"); //$NON-NLS-1$
		} else {
			System.out.println("Ok, time still moving forward"); //$NON-NLS-1$
		}
	}

	public void checkClockOrder5() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < time){
			System.out.println("Time travelling, woo hoo!"); //$NON-NLS-1$
		}else if (now == time) {
			System.out.println("Time stood still!"); //$NON-NLS-1$
		} else {
			System.out.println("Ok, time still moving forward"); //$NON-NLS-1$
		}
	}

	public void checkClockOrder6() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < time){
			System.out.println("Time travelling, woo hoo!"); //$NON-NLS-1$
		}else if (now == time) {
			System.out.println("Time stood still!"); //$NON-NLS-1$
		} else {
			System.out.println("Ok, time still moving forward"); //$NON-NLS-1$
		}
	}

	public void checkClockOrder7() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < time){
			System.out.println("Time travelling, woo hoo!"); //$NON-NLS-1$
		}else if (now == time) {
			System.out.println("Time stood still!"); //$NON-NLS-1$
		} else {
			System.out.println("Ok, time still moving forward"); //$NON-NLS-1$
		}
	}

	

	/**
	 * Like getCurrentDate1, it reflects the time of this call, not the time the object was
	 * created.
	 */
	public Date getCurrentDate3() {
		return new Date();
	}

	public Date getCurrentDate4() {
		return new Date();
	}

	public void checkClockOrder8() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < time){
			System.out.println("Time travelling, woo hoo!"); //$NON-NLS-1$
		}else if (now == time) {
			System.out.println("Time stood still!"); //$NON-NLS-1$
		} else {
			System.out.println("Ok, time still moving forward"); //$NON-NLS-1$
		}
	}

	/**
	 * Same wrapping as throwWrappedException1; the stack trace of the original Exception is kept
	 * in the cause.
	 */
	public void throwWrappedException2() {
		try{throw new Exception("Failed");} catch (Exception e)
		{throw new RuntimeException(e);}
	}

	public void throwWrappedException3() {
		try{throw new Exception("Failed");} catch (Exception e)
		{throw new RuntimeException(e);}
	}

	public Date getCurrentDate5() {
		return new Date();
	}

	/**
	 * Each check keeps its readings in locals, so consecutive calls never compare against one
	 * another's times.
	 */
	public void checkClockOrder9() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < time){
			System.out.println("Time travelling, woo hoo!"); //$NON-NLS-1$
		}else if (now == time) {
			System.out.println("Time stood still!"); //$NON-NLS-1$
		} else {
			System.out.println("Ok, time still moving forward"); //$NON-NLS-1$
		}
	}

	

	public Date getCurrentDate6() {
		return new Date();
	}

	public void checkClockOrder10() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < time){
			System.out.println("Time travelling, woo hoo!"); //$NON-NLS-1$
		}else if (now == time) {
			System.out.println("Time stood still!"); //$NON-NLS-1$
		} else {
			System.out.println("Ok, time still moving forward"); //$NON-NLS-1$
		}
	}

	/**
	 * Last clock check; readings equal to the millisecond, such as 300 and 300, give "Time stood
	 * still!", and any later second reading gives the forward message.
	 */
	public void checkClockOrder11() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < time){
			System.out.println("Time travelling, woo hoo!"); //$NON-NLS-1$
		}else if (now == time) {
			System.out.println("Time stood still!"); //$NON-NLS-1$
		} else {
			System.out.println("Ok, time still moving forward"); //$NON-NLS-1$
		}
	}

	

	/**
	 * Runs ten empty iterations, i from 0 to 9; no state changes and nothing is returned.
	 */
	public void runEmptyLoop1() {
		for (int i = 0; i < 10; i++) {
			
		}
	}

	public void runEmptyLoop2() {
		for (int i = 0; i < 10; i++) {
			
		}
	}

	public void runEmptyLoop3() {
		for (int i = 0; i < 10; i++) {
			
		}
	}

	public void runEmptyLoop4() {
		for (int i = 0; i < 10; i++) {
			
		}
	}

	public void runEmptyLoop5() {
		for (int i = 0; i < 10; i++) {
			
		}
	}

	public void runEmptyLoop6() {
		for (int i = 0; i < 10; i++) {
			
		}
	}

	/**
	 * runEmptyLoop2 through runEmptyLoop9 are separate copies, so changing the bound 10 in one
	 * leaves the others unchanged.
	 */
	public void runEmptyLoop7() {
		for (int i = 0; i < 10; i++) {
			
		}
	}

	public void runEmptyLoop8() {
		for (int i = 0; i < 10; i++) {
			
		}
	}

	/**
	 * Last method of the class; like the other loops, it finishes after ten passes whatever the
	 * object's state.
	 */
	public void runEmptyLoop9() {
		for (int i = 0; i < 10; i++) {
			
		}
	}
}
