/*
 * Holds stand-alone routines with no fields tying them together: greeting statics that print one
 * line, two-reading clock comparisons, fresh Date factories, always-throwing wrappers and ten-step
 * empty loops. Each method finishes or throws within its own body, so call order never matters.
 */
package unnamed;

import java.util.Date;

public class MixedProbe
{

	/**
	 * The args array is never read; passing null works the same as passing real arguments.
	 */
	public static void sayHi(String[] args)
	{

		System.out.println("Hello");
	}

	public static void hailUser(String[] args)
	{

		System.out.println("Hello");
	}

	public static void wave(String[] args)
	{

		System.out.println("Hello");
	}

	public static void nod(String[] args)
	{

		System.out.println("Hello");
	}

	public static void bow(String[] args)
	{

		System.out.println("Hello");
	}

	public static void smile(String[] args)
	{

		System.out.println("Hello");
	}

	public static void acknowledge(String[] args)
	{

		System.out.println("Hello");
	}

	public static void applaud(String[] args)
	{

		System.out.println("Hello");
	}

	public static void cheer(String[] args)
	{

		System.out.println("Hello");
	}

	public static void toast(String[] args)
	{

		System.out.println("Hello");
	}

	/**
	 * Each call builds its own Date from the current millisecond clock; two calls in the same
	 * millisecond give equal but not identical objects.
	 */
	public Date currentMoment()
	{

		return new Date();
	}

	/**
	 * Throws on every call. The wrapper's message is the cause's toString, and the original
	 * "Failed" text stays on getCause().
	 */
	public void failEarly()
	{

		try
		{

			throw new Exception("Failed");
		}
		catch (Exception ex)
		{

			throw new RuntimeException(ex);
		}
	}

	/**
	 * Picks exactly one of three messages from two clock readings. For example, readings 5000 then
	 * 5000 print the still-time line, and 5000 then 5003 print the forward line.
	 */
	public void checkTimeOrder()
	{

		// First sample; the wall clock can be reset between this read and the next, which is how
		// the backward branch can be reached.
		long before = System.currentTimeMillis();
		// Both branch conditions share one new clock reading, so the equality check compares
		// the value this test saw.
		long now = System.currentTimeMillis();
		if (now < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void timeSanity()
	{

		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Counts i through 0 to 9 with no body, so the method returns with nothing read or written
	 * outside its locals.
	 */
	public void idleSpin()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public void spinLoop()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public Date nowStamp()
	{

		return new Date();
	}

	public void holdCycle()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public Date captureDate()
	{

		return new Date();
	}

	public Date dateFixed()
	{

		return new Date();
	}

	public void throwOnCall()
	{

		try
		{

			throw new Exception("Failed");
		}
		catch (Exception ex)
		{

			throw new RuntimeException(ex);
		}
	}

	public Date dateSource()
	{

		return new Date();
	}

	/**
	 * Returns a new Date of the current time rather than a copy of any held value, since the class
	 * keeps no state.
	 */
	public Date dateCopy()
	{

		return new Date();
	}

	/**
	 * Builds a two-link chain: RuntimeException on the outside, with the checked Exception
	 * carrying the message "Failed" as its cause.
	 */
	public void exceptionChain()
	{

		try
		{

			throw new Exception("Failed");
		}
		catch (Exception ex)
		{

			throw new RuntimeException(ex);
		}
	}

	/**
	 * Prints but never throws or returns a result, so callers learn the outcome only from standard
	 * output.
	 */
	public void clockGuard()
	{

		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void clockAudit()
	{

		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void timeAudit()
	{

		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void pauseCycle()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public void failAsync()
	{

		try
		{

			throw new Exception("Failed");
		}
		catch (Exception ex)
		{

			throw new RuntimeException(ex);
		}
	}

	public void checkSequence()
	{

		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void wrapFailure()
	{

		try
		{

			throw new Exception("Failed");
		}
		catch (Exception ex)
		{

			throw new RuntimeException(ex);
		}
	}

	public Date dateProvider()
	{

		return new Date();
	}

	public Date dateSupply()
	{

		return new Date();
	}

	public void tickTock()
	{

		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Control leaves only through the rethrow in the catch block; the method has no normal return
	 * path.
	 */
	public void unwind()
	{

		try
		{

			throw new Exception("Failed");
		}
		catch (Exception ex)
		{

			throw new RuntimeException(ex);
		}
	}

	public void cycleWait()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public void failCascade()
	{

		try
		{

			throw new Exception("Failed");
		}
		catch (Exception ex)
		{

			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same decision as checkTimeOrder; a gap of one millisecond or more goes to the forward
	 * branch.
	 */
	public void timeCompare()
	{

		long before = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < before)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == before)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	public void emptyRun()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	/**
	 * Ten empty passes with a fixed bound, so the call depends on no outside state and always
	 * returns.
	 */
	public void spinFor()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

}
