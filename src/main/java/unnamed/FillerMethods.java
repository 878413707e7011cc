/*
 * Groups small independent methods with no shared state. Static methods print "Hello" and never
 * read their argument arrays. Instance methods each return a fresh current Date, compare two
 * back-to-back wall-clock readings and print one of three messages, throw a checked Exception that
 * is wrapped and rethrown unchecked, or run a ten-pass empty loop. No method reads or writes a
 * field, so calls need no order and any instance behaves like any other.
 */
package unnamed;

import java.util.Date;

public class FillerMethods {

	/**
	 * Writes "Hello" and a line separator to standard output; args may be null or empty because it
	 * is never touched.
	 */
	public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
	/**
	 * Behaves exactly like printHello1, as do printHello3 through printHello8.
	 */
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
	/**
	 * Each call builds a new Date holding the time of construction, so callers never share an
	 * instance and changing one returned Date affects no other.
	 */
	public java.util.Date currentDate1() {
		return new java.util.Date();
	}
	/**
	 * Both conditions share one later reading, so the branches compare startMillis against
	 * the same reading. currentTimeMillis follows the wall clock, which can be set backwards, so
	 * the first branch is reachable. The equality branch needs a read in the same millisecond as
	 * startMillis.
	 */
	public void reportClockDrift1() {
		long startMillis = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if (now < startMillis){ System.out.println("Time travelling, woo hoo!"); }
		else if (now == startMillis) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}
	/**
	 * Same as currentDate1; currentDate3 through currentDate6 match it too.
	 */
	public java.util.Date currentDate2() {
		return new java.util.Date();
	}
	public java.util.Date currentDate3() {
		return new java.util.Date();
	}
	
	/**
	 * Same as reportClockDrift1: both branch tests share one fresh clock reading.
	 */
	public void reportClockDrift2() {
		long startMillis = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if (now < startMillis){ System.out.println("Time travelling, woo hoo!"); }
		else if (now == startMillis) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}
	/**
	 * The checked Exception is caught at once and becomes the cause of a RuntimeException, so
	 * every call ends by throwing an unchecked exception whose getCause().getMessage() is
	 * "Failed", and callers need no throws clause.
	 */
	public void throwWrappedFailure1() {
		try{ throw new Exception("Failed"); }
		catch(Exception e){ throw new RuntimeException(e); }
		
	}
	/**
	 * Exactly one message prints per call: equal readings give "Time stood still!", a later now
	 * gives the third message, and an earlier now the first.
	 */
	public void reportClockDrift3() {
		long startMillis = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if (now < startMillis){ System.out.println("Time travelling, woo hoo!"); }
		else if (now == startMillis) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}
	public void reportClockDrift4() {
		long startMillis = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if (now < startMillis){ System.out.println("Time travelling, woo hoo!"); }
		else if (now == startMillis) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}
	/**
	 * Same wrap-and-rethrow as throwWrappedFailure1, and throwWrappedFailure3 through
	 * throwWrappedFailure13 repeat it.
	 */
	public void throwWrappedFailure2() {
		try{ throw new Exception("Failed"); }
		catch(Exception e){ throw new RuntimeException(e); }
	}
	public void throwWrappedFailure3() {
		try{ throw new Exception("Failed"); }
		catch(Exception e){ throw new RuntimeException(e); }
	}
	public void throwWrappedFailure4() {
		try{ throw new Exception("Failed"); }
		catch(Exception e){ throw new RuntimeException(e); }
	}
	public void throwWrappedFailure5() {
		try{ throw new Exception("Failed"); }
		catch(Exception e){ throw new RuntimeException(e); }
	}
	public void throwWrappedFailure6() {
		try{ throw new Exception("Failed"); }
		catch(Exception e){ throw new RuntimeException(e); }
	}
	public void throwWrappedFailure7() {
		try{ throw new Exception("Failed"); }
		catch(Exception e){ throw new RuntimeException(e); }
	}
	public java.util.Date currentDate4() {
		return new java.util.Date();
	}
	public void throwWrappedFailure8() {
		try{ throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	public void throwWrappedFailure9() {
		try{ throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	public Date currentDate5() {
		return new java.util.Date();
	}
	/**
	 * Same three-way comparison as reportClockDrift1, with startMillis and now kept local so
	 * separate calls cannot affect each other.
	 */
	public void reportClockDrift5() {
		long startMillis = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if (now < startMillis){ System.out.println("Time travelling, woo hoo!"); }
		else if (now == startMillis) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}
	public java.util.Date currentDate6() {
		return new java.util.Date();
	}
	public void throwWrappedFailure10() {
		try{ throw new Exception("Failed"); }
	    catch(Exception e) { throw new RuntimeException(e); }
	}
	public void throwWrappedFailure11() {
		try{ throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	public void throwWrappedFailure12() {
		try{ throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	public void throwWrappedFailure13() {
		try{ throw new Exception("Failed"); }
		catch(Exception e) { throw new RuntimeException(e); }
	}
	public void reportClockDrift6() {
		long startMillis = System.currentTimeMillis();
		
		long now = System.currentTimeMillis();
		if (now < startMillis){ System.out.println("Time travelling, woo hoo!"); }
		else if (now == startMillis) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}
	/**
	 * The counter takes the values 0 through 9, giving ten passes with an empty body, and lives
	 * only inside the loop, so the method returns with no output and no state changed.
	 */
	public void runEmptyLoop1() {
		for(int xyz = 0; xyz < 10; xyz++){
		}
	}
	public void runEmptyLoop2() {
		for(int xyz_mx = 0; xyz_mx < 10; xyz_mx++){
		}
	}
	public void runEmptyLoop3() {
		for(int xyz_mx = 0; xyz_mx < 10; xyz_mx++){
		}
	}
	public void runEmptyLoop4() {
		for(int xyz_mx = 0; xyz_mx < 10; xyz_mx++){
		}
	}
	public void runEmptyLoop5() {
		for(int xyz_mx = 0; xyz_mx < 10; xyz_mx++){
		}
	}
	public void runEmptyLoop6() {
		for(int xyz_mx = 0; xyz_mx < 10; xyz_mx++){
		}
	}
	public void runEmptyLoop7() {
		// Same ten-pass empty loop as runEmptyLoop1, as in runEmptyLoop2 through runEmptyLoop6.
		for(int xyz_mx = 0; xyz_mx < 10; xyz_mx++){
		}
	}
	
}
