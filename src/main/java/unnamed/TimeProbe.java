/*
 * Collects independent routines with no shared fields. Greeting statics ignore their arguments and
 * print one line, and some methods return a new Date of the current time. Others compare two
 * consecutive wall-clock readings and print which way time moved, always throw a RuntimeException
 * around a checked Exception, or run ten-iteration loops with empty bodies. Nothing one method
 * does changes what another returns or prints.
 */
package unnamed;

import java.util.Date;

public class TimeProbe
{

	/**
	 * Prints one line and ignores args, including a null array.
	 */
	public static void sayHello(String[] args)
	{

		System.out.println("Hello");
	}

	public static void greet(String[] args)
	{

		System.out.println("Hello");
	}

	public static void printGreeting(String[] args)
	{

		System.out.println("Hello");
	}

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

	public static void wave(String[] args)
	{

		System.out.println("Hello");
	}

	/**
	 * A new Date per call, holding the milliseconds at construction; callers own it and may change
	 * it freely.
	 */
	public Date currentDate()
	{

		return new Date();
	}

	/**
	 * The checked Exception never escapes as itself: it is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and see it through getCause().
	 */
	public void failFast()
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

	public Date timestamp()
	{

		return new Date();
	}

	public void checkClock()
	{

		// Example: if the system clock is stepped back 2 ms between this read and the next, before
		// = 7002 and now = 7000 select the first message.
		long before = System.currentTimeMillis();
		// Both conditions share one later reading, so the equality test compares with before
		// the reading the first test used.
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
	 * Prints exactly one of three lines; readings in the same millisecond report that time stood
	 * still.
	 */
	public void verifyClock()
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

	public Date createDate()
	{

		return new Date();
	}

	public Date dateSnapshot()
	{

		return new Date();
	}

	public void raiseError()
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

	public void throwWrapped()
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

	public Date todayDate()
	{

		return new Date();
	}

	public void failWithCause()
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

	public void crashWithCause()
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

	public void monitorClock()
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

	public void probeClock()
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
	 * Wraps and rethrows, so the stack shows a RuntimeException caused by an Exception with
	 * message "Failed".
	 */
	public void rethrowFailure()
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

	public void explode()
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

	public Date stampTime()
	{

		return new Date();
	}

	public void abortRun()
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
	 * Same result as currentDate: a fresh Date of the current time.
	 */
	public Date currentInstant()
	{

		return new Date();
	}

	public void tickCheck()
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

	public Date sampleDate()
	{

		return new Date();
	}

	/**
	 * Compares only the two readings taken here; no value is kept between calls.
	 */
	public void clockDrift()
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

	public void timeWatch()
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

	public void breakRun()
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
	 * Readings such as 4000 and 4000 reach the still-time branch; 4000 and 4001 reach the forward
	 * one.
	 */
	public void stillnessCheck()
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
	 * Iterates i from 0 to 9 with an empty body; nothing outside the loop is read or changed.
	 */
	public void stall()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	/**
	 * Throws on every call, not just the first; the class holds no state that could record a
	 * previous failure.
	 */
	public void failOnce()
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

	public void pause()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public void idle()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public void spin()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public void waitBriefly()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	public void burnCycles()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

	/**
	 * Ten empty iterations with a fixed bound; the method always returns normally.
	 */
	public void delayLoop()
	{

		for (int i = 0; i < 10; i++)
		{

		}
	}

}
