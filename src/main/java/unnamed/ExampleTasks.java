package unnamed;

import java.util.Date;

/**
 * Fixed-behaviour helpers. No method touches instance state.
 */
public class ExampleTasks
{
	/**
	 * Prints a fixed greeting. args is never read, so a null array is accepted.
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

	public static void printHelloSeven(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloEight(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloNine(final String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHelloTen(final String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Returns a new mutable Date for the current time on every call.
	 */
	public Date currentDateOne()
	{
		// Just making a date
		return new Date();
	}

	/**
	 * Two clock readings are taken. The first is kept, and both branch tests share the
	 * second.
	 */
	public void reportClockOne()
	{
		final long lastTime = System.currentTimeMillis();

		// And then print out what's happened
		long now = System.currentTimeMillis();
		if (now < lastTime) {
			// Reached only when the wall clock was set backwards between the first two readings.
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == lastTime) {
			// This compares the second reading with the first, so it prints only if no millisecond
			// has passed between them.
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateTwo()
	{
		// Just making a date
		return new Date();
	}

	/**
	 * Always throws. The checked Exception is wrapped so no throws clause is needed; its "Failed"
	 * message is reached through getCause().
	 */
	public void throwWrappedFailureOne()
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

	public void reportClockTwo()
	{
		final long lastTime = System.currentTimeMillis();

		// And then print out what's happened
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

	public void reportClockThree()
	{
		final long lastTime = System.currentTimeMillis();

		// And then print out what's happened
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

	public Date currentDateThree()
	{
		// Just making a date
		return new Date();
	}

	public void reportClockFour()
	{
		final long lastTime = System.currentTimeMillis();

		// And then print out what's happened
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

	public Date currentDateFour()
	{
		// Just making a date
		return new Date();
	}

	/**
	 * Same behaviour as throwWrappedFailureOne.
	 */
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

	public Date currentDateFive()
	{
		// Just making a date
		return new Date();
	}

	public Date currentDateSix()
	{
		// Just making a date
		return new Date();
	}

	public Date currentDateSeven()
	{
		// Just making a date
		return new Date();
	}

	public Date currentDateEight()
	{
		// Just making a date
		return new Date();
	}

	public Date currentDateNine()
	{
		// Just making a date
		return new Date();
	}

	public void reportClockFive()
	{
		final long lastTime = System.currentTimeMillis();

		// And then print out what's happened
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

	public Date currentDateTen()
	{
		// Just making a date
		return new Date();
	}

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

	public Date currentDateEleven()
	{
		// Just making a date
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

	public void reportClockSix()
	{
		final long lastTime = System.currentTimeMillis();

		// And then print out what's happened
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

	public void reportClockSeven()
	{
		final long lastTime = System.currentTimeMillis();

		// And then print out what's happened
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

	/**
	 * Ten empty iterations that change no state and return nothing.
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
}
