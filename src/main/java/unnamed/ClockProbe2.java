/*
 * Groups unrelated probe routines that share no fields. Some are static methods that print a
 * greeting and ignore their argument. Others take two wall-clock readings and report whether time
 * went back, stood still or moved on, return a new Date, always throw an unchecked exception
 * wrapping a checked one, or count through ten empty loop iterations. No call depends on another,
 * so they can run in any order.
 */
package unnamed;

import java.util.Date;

public class ClockProbe2
{

	/**
	 * Ignores args, so a null or empty array prints the same single line.
	 */
	public static void announce(String[] args)
	{

		System.out.println("Hello");
	}

	public static void welcome(String[] args)
	{

		System.out.println("Hello");
	}

	public static void salute(String[] args)
	{

		System.out.println("Hello");
	}

	public static void printHi(String[] args)
	{

		System.out.println("Hello");
	}

	public static void greetUser(String[] args)
	{

		System.out.println("Hello");
	}

	public static void hailWorld(String[] args)
	{

		System.out.println("Hello");
	}

	/**
	 * Classifies the gap between two back-to-back currentTimeMillis calls. That clock follows the
	 * system wall clock, so a clock set back between the reads gives now < before. Reads inside
	 * the same millisecond, or the same coarser tick on some platforms, give equality. Anything
	 * else reaches the forward branch.
	 */
	public void monotonicCheck()
	{

		long before = System.currentTimeMillis();
		// The else-if reuses that reading, so the equality test uses the same reading
		// as this comparison.
		long now = System.currentTimeMillis();
		// Example: before = 1000 and now = 999 prints the travelling line, 1000 and 1000 prints
		// the still line, and 1000 and 1001 prints the forward line.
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

	public void driftCheck()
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
	 * Always exits by throwing. The checked Exception is thrown and caught at once, and the
	 * RuntimeException that wraps it keeps it as its cause, so callers need no throws clause and
	 * can reach the "Failed" message through getCause().
	 */
	public void failLoudly()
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
	 * Returns a new Date set to the time of the call, so two calls give distinct objects and a
	 * caller may change its copy without affecting later results.
	 */
	public Date nowValue()
	{

		return new Date();
	}

	public Date snapshotDate()
	{

		return new Date();
	}

	public Date wallClockDate()
	{

		return new Date();
	}

	public void checkTimeFlow()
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
	 * Same wrap-and-throw steps as failLoudly; no path returns normally.
	 */
	public void raiseFault()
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

	public void clockWatch()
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

	public void timeProbe()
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

	public Date dateStamp()
	{

		return new Date();
	}

	public void timeMonitor()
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

	public void breakWithCause()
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

	public Date today()
	{

		return new Date();
	}

	public void elapsedCheck()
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

	public Date dateNow()
	{

		return new Date();
	}

	public void clockProbe()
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

	public void stillnessWatch()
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

	public Date currentDay()
	{

		return new Date();
	}

	public void tickWatch()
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

	public void skewCheck()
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

	public void stateCheck()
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
	 * Runs i from 0 to 9 with an empty body and returns; it reads and changes no state outside its
	 * own counter.
	 */
	public void runEmpty()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public void failHard()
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
	 * Same two-reading test as monotonicCheck; only a backward step of the clock between the reads
	 * selects the first message.
	 */
	public void reverseCheck()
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
	 * Every call ends in a RuntimeException whose cause is the checked Exception thrown inside the
	 * try.
	 */
	public void failSilently()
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

	public void crashNow()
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
	 * Control never continues past the try: the catch always rethrows, so the method leaves only
	 * by exception.
	 */
	public void fallThrough()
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

	public void stallLoop()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public void spinWait()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public void pauseLoop()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public void idleLoop()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public void burnTime()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public void countSpin()
	{

		// Ten empty iterations, as in runEmpty; i stays local and nothing is returned.
		for (int i = 0; i < 10; i++)
		{

		}
	}

}
