/*
 * Runs a test class with the standard JUnit 4 block runner and adds no behaviour of its own.
 */
package unnamed;
import org.junit.runners.BlockJUnit4ClassRunner;

import org.junit.runners.model.InitializationError;

public final class TestClassRunner2 extends BlockJUnit4ClassRunner {
	public TestClassRunner2(Class<?> clazz) throws InitializationError {
		super(clazz);
	}
}
