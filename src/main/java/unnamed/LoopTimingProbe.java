/*
 * Groups independent methods that share no fields: static greeting printers, two-reading clock
 * comparisons, Date getters, methods that always throw, and loops with empty bodies. No method
 * calls another and none needs a call order. Each method's only effect is console output, a new
 * Date or a thrown exception, and the loops have none at all.
 */
package unnamed;

import java.util.Date;

public class LoopTimingProbe {
	/**
	 * The args parameter is never read, so any array, including null, gives the same single
	 * "Hello" line; printGreeting2 through printGreeting11 behave identically.
	 */
	public static void printGreeting1(String[] args){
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
	public static void printGreeting9(String[] args){
		System.out.println("Hello"); //$NON-NLS-1$
	}
	public static void printGreeting10(String[] args){
		System.out.println("Hello"); //$NON-NLS-1$
	}
	public static void printGreeting11(String[] args){
		System.out.println("Hello"); //$NON-NLS-1$
	}
	
	/**
	 * The first reading is compared with one later one. Readings 50, 50 print "Time stood
	 * still!". Readings 50, 51 print the forward message.
	 */
	public void checkClockOrder1() {
		long time = System.currentTimeMillis();
		// now is read after time, so the first branch fires only when the clock steps backwards
		// between the two calls, for example readings 50 then 49.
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
	 * Each call builds a new Date for the moment of the call; two quick calls can return equal
	 * values when both fall in the same millisecond.
	 */
	public Date getCurrentDate1() {
		return new Date();
	}
	
	public void throwWrappedException1() {
		// The checked Exception is caught at once and rethrown as the cause of a RuntimeException,
		// so callers need no throws clause and can reach the "Failed" message through getCause().
		try{throw new Exception("Failed");} catch (Exception e) 
			{throw new RuntimeException(e);}
	}
	
	/**
	 * Identical to checkClockOrder1; each call takes its own fresh pair of readings, so results of
	 * separate calls are unrelated.
	 */
	public void checkClockOrder2() {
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

	public Date getCurrentDate2() {
		return new Date();
	}
	
	public Date getCurrentDate3() {
		return new Date();
	}

	public void throwWrappedException2() {
		try{throw new Exception("Failed");} catch (Exception e) 
			{throw new RuntimeException(e);}
	}

	public Date getCurrentDate4() {
		return new Date();
	}

	public Date getCurrentDate5() {
		return new Date();
	}

	public Date getCurrentDate6() {
		return new Date();
	}

	public Date getCurrentDate7() {
		return new Date();
	}
	
	public Date getCurrentDate8() {
		return new Date();
	}
	
	public void throwWrappedException3() {
		// Like the other throwWrappedException methods, this never returns normally; every call
		// ends in the RuntimeException.
		try{throw new Exception("Failed");} catch (Exception e) 
			{throw new RuntimeException(e);}
	}

	public Date getCurrentDate9() {
		return new Date();
	}
	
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

	public Date getCurrentDate10() {
		return new Date();
	}
	
	public void throwWrappedException4() {
		try{throw new Exception("Failed");} catch (Exception e) 
			{throw new RuntimeException(e);}
	}
	
	public void throwWrappedException5() {
		try{throw new Exception("Failed");} catch (Exception e) 
			{throw new RuntimeException(e);}
	}
	
	public Date getCurrentDate11() {
		return new Date();
	}
	
	public void throwWrappedException6() {
		try{throw new Exception("Failed");} catch (Exception e) 
			{throw new RuntimeException(e);}
	}

	public Date getCurrentDate12() {
		return new Date();
	}
	
	public void throwWrappedException7() {
		try{throw new Exception("Failed");} catch (Exception e) 
			{throw new RuntimeException(e);}
	}

	public void throwWrappedException8() {
		try{throw new Exception("Failed");} catch (Exception e) 
			{throw new RuntimeException(e);}
	}
	
	public void runEmptyLoop1() {
		// Runs ten iterations, i from 0 to 9, with an empty body; i is local, and nothing is
		// returned or changed.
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
		// Last of six identical empty loops; none of them reads or writes object state, so calling
		// them in any order has the same result.
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
}
