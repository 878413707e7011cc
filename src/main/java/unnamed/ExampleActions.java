/*
 * Holds standalone sample methods that share no state and need no call order. Static methods print
 * "Hello", and other methods wrap a thrown checked exception, return the current date, compare two
 * clock readings or run empty loops. Methods sharing a name stem have identical bodies.
 */
package unnamed;

import java.util.Date;

public class ExampleActions
{
	/**
	 * The args array is never read, so any value, including null, gives the same output.
	 */
	public static void printHelloOne(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloTwo(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloThree(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloFour(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloFive(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloSix(final String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Always throws a RuntimeException whose cause is the "Failed" exception, so callers need no
	 * throws clause.
	 */
	public void throwWrappedFailureOne()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (final Exception e)
		{
			// Wrapping keeps the checked exception as the cause, so its message and stack trace
			// stay reachable through getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call allocates a new Date holding the clock time at that call, so two calls may differ.
	 */
	public Date currentDateOne()
	{
		return new Date();
	}

	public Date currentDateTwo()
	{
		return new Date();
	}

	/**
	 * Reads the clock twice. The first reading is kept, and both branch tests share one
	 * fresh reading.
	 */
	public void reportClockOne()
	{
		final long lastTime = System.currentTimeMillis();
		// Taken straight after the first reading, so the gap is usually zero or a few
		// milliseconds.
		long now = System.currentTimeMillis();
		// Reached only if the system clock is set back between the two readings, since
		// currentTimeMillis follows wall-clock time.
		if (now < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == lastTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailureTwo()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureThree()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public Date currentDateThree() {
		return new Date();
	}

	public void throwWrappedFailureFour()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public Date currentDateFour() {
		return new Date();
	}

	public Date currentDateFive()
	{
		return new Date();
	}

	/**
	 * Same logic as reportClockOne: exactly one of the three messages is printed, chosen by
	 * comparing the second reading with the first.
	 */
	public void reportClockTwo()
	{
		final long lastTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == lastTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateSix()
	{
		return new Date();
	}

	public Date currentDateSeven()
	{
		return new Date();
	}

	/**
	 * Identical to the other wrapped-failure methods; it never returns normally.
	 */
	public void throwWrappedFailureFive()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public Date currentDateEight() {
		return new Date();
	}

	public void reportClockThree()
	{
		final long lastTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == lastTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateNine() {
		return new Date();
	}

	public void reportClockFour()
	{
		final long lastTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == lastTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateTen() {
		return new Date();
	}

	public Date currentDateEleven()
	{
		return new Date();
	}

	public void throwWrappedFailureSix()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void reportClockFive()
	{
		final long lastTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == lastTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailureSeven()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void reportClockSix()
	{
		final long lastTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == lastTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailureEight()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public Date currentDateTwelve()
	{
		return new Date();
	}

	public Date currentDateThirteen()
	{
		return new Date();
	}

	public Date currentDateFourteen()
	{
		return new Date();
	}

	/**
	 * Runs ten iterations with an empty body, leaving no state changed and printing nothing.
	 */
	public void spinLoopOne()
	{
		for (int i = 0; i < 10; i++)
		{
			// do nothin'
		}
	}

	public void spinLoopTwo()
	{
		for (int i = 0; i < 10; i++)
		{
			// do nothin'
		}
	}

	public void spinLoopThree()
	{
		for (int i = 0; i < 10; i++)
		{
			// do nothin'
		}
	}

	public void spinLoopFour()
	{
		for (int i = 0; i < 10; i++)
		{
			// do nothin'
		}
	}

	public void spinLoopFive()
	{
		for (int i = 0; i < 10; i++)
		{
			// do nothin'
		}
	}

	public void spinLoopSix()
	{
		for (int i = 0; i < 10; i++)
		{
			// do nothin'
		}
	}
}
