package unnamed;

public class WrappedStatement extends ActionBase
{

	public WrappedStatement(AdCallback delay)
	{
		super(delay);
	}

	@Override
	public void evaluate(ActionRunner next)
	{
		try
		{
			next.runAction(this, new ThrowingRunnable() {
				@Override
				public void run() throws Exception
				{
					runBefore();
					// runAfter is skipped if runBefore or proceed throws, because there is no
					// finally.
					proceed(next);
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

	/**
	 * Generic erasure lets a checked Throwable pass through unwrapped. It never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T
	{
		throw ((T) e);

	}
}
