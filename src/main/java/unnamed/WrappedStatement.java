/*
 * Runs the wrapped test between the runBefore and runAfter hooks inside the result's protected
 * run, so a failure in any step is recorded on the result and later steps are skipped; whatever
 * escapes runProtected is rethrown unchanged without being declared.
 */
package unnamed;

import junit.extensions.TestDecorator;
import junit.framework.Protectable;
import junit.framework.Test;
import junit.framework.TestResult;

public class WrappedStatement extends TestDecorator
{

	public WrappedStatement(Test delay)
	{
		super(delay);
	}

	@Override
	public void run(TestResult next)
	{
		try
		{
			next.runProtected(this, new Protectable() {
				@Override
				public void protect() throws Exception
				{
					runBefore();
					basicRun(next);
					runAfter();
				}
			});
		}
		catch (Throwable e)
		{

			throw rethrow(e);
		}
	}

	public void runBefore() throws Exception
	{
	}

	public void runAfter() throws Exception
	{
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T
	{
		throw ((T) e);

	}
}
