/*
 * Makes a runner only for test classes carrying the @Ignore annotation, returning an
 * IgnoredClassRunner for them and null for every other class.
 */
package unnamed;
import org.junit.internal.builders.IgnoredClassRunner;
import org.junit.runner.Runner;

import org.junit.Ignore;

public class IgnoredRunnerBuilder extends SuiteRunnerBuilder
{

	@Override
	public Runner makeRunner(final Class<?> testClass)
	{
		final Ignore ignore = testClass.getAnnotation(Ignore.class);
		if (ignore != null)
		{
			return new IgnoredClassRunner(testClass);
		}
		return null;
	}
}
