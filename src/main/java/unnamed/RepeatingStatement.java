package unnamed;

public class RepeatingStatement extends ActionBase {

	private int repeatCount;

	
	public RepeatingStatement(AdCallback callback, int repeatCount) {
		super(callback);
		// Zero is allowed: execute then does nothing and getCount returns zero.
		if (repeatCount < 0)
			throw new IllegalArgumentException("Repetition count must be >= 0");
		
		this.repeatCount = repeatCount;
	}

	@Override
	public void execute(ActionRunner runner)
	{
		// Execute the statement as often as we require
		for(int nRepetition = 0; nRepetition < repeatCount; nRepetition++)
		{
			// If the runner was stopped, we stop as well
			if (runner.isStopped())
				return;
			super.execute(runner);
		}
	}
	
	@Override
	public String toString()
	{
		return super.toString() + "(repeated)";
	}
	
	@Override
	public int getCount()
	{
		// For example, a base count of 3 with repeatCount 4 gives 12.
		return super.getCount() * repeatCount;
	}
}
