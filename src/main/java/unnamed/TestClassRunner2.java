package unnamed;

import org.junit.runners.model.InitializationError;

public final class TestClassRunner2 extends BlockTestRunner {
	public TestClassRunner2(Class<?> clazz) throws InitializationError {
		super(clazz);
	}
}
