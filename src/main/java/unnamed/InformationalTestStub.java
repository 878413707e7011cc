/*
 * Stands in for a JUnit 3 test that only carries a Description: it returns that description, uses
 * its text as toString, and refuses a TestResult.
 */
package unnamed;

import junit.framework.TestResult;
import org.junit.runner.Describable;

import org.junit.runner.Description;

/**
 * Test stub created only for informational purposes.
 */
public class InformationalTestStub implements JUnit3Test, Describable {

    private final Description description;

    public InformationalTestStub(Description description) {
        this.description = description;
    }

    @Override
    public void setCallback(TestResult runner) {
        // Passing any TestResult always throws, so the stub can be described but never given a
        // result to report into.
        throw new RuntimeException("This test stub created only for informational purposes.");
    }

    @Override
    public Description getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return getDescription().toString();
    }

	@Override
	public int getType() {
		return 1;
	}
}
