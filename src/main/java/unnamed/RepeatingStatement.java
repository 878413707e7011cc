package unnamed;

import junit.extensions.TestDecorator;
import junit.framework.Test;
import junit.framework.TestResult;

public class RepeatingStatement extends TestDecorator {

	private int repeatCount;

	
	public RepeatingStatement(Test callback, int repeatCount) {
		super(callback);
		// Zero is allowed: execute then does nothing and getCount returns zero.
		if (repeatCount < 0)
			throw new IllegalArgumentException("Repetition count must be >= 0");
		
		this.repeatCount = repeatCount;
	}

	@Override
	public void run(TestResult runner)
	{
		// Execute the statement as often as we require
		for(int nRepetition = 0; nRepetition < repeatCount; nRepetition++)
		{
			// If the runner was stopped, we stop as well
			if (runner.shouldStop())
				return;
			super.run(runner);
		}
	}
	
	@Override
	public String toString()
	{
		return super.toString() + "(repeated)";
	}
	
	@Override
	public int countTestCases()
	{
		// For example, a base count of 3 with repeatCount 4 gives 12.
		return super.countTestCases() * repeatCount;
	}
}
