/*
 * Returns a JUnit 3.8 class runner for classes with a public no-argument method named suite,
 * inherited ones included, and null for all other classes.
 */
package unnamed;

import org.junit.internal.runners.JUnit38ClassRunner;
import org.junit.runner.Runner;

public class SuiteMethodBuilder
		extends SuiteRunnerBuilder
{

	@Override
	public Runner makeRunner(Class<?> klass)
			throws Throwable
	{
		if (hasSuiteMethod(klass)) {
			return new JUnit38ClassRunner(klass);
		}
		return null;
	}

	public boolean hasSuiteMethod(Class<?> klass)
	{
		try
		{
			klass.getMethod("suite");
		}
		catch (NoSuchMethodException e)
		{
			return false;
		}

		return true;
	}
}
