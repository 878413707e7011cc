/*
 * Provides a JUnit 3.8 style runner for classes that extend TestCase, and returns null for every
 * other class.
 */
package unnamed;

import junit.framework.TestCase;
import org.junit.internal.runners.JUnit38ClassRunner;
import org.junit.runner.Runner;

public class TestRunnerBuilder extends SuiteRunnerBuilder {
    @Override
    public Runner makeRunner(Class<?> each) throws Throwable {
        if (acceptsClass(each)) {
            return new JUnit38ClassRunner(each);
        }
        return null;
    }

    public boolean acceptsClass(Class<?> testClass) {
        // Accepts TestCase itself as well as any class that extends it.
        return TestCase.class.isAssignableFrom(testClass);
    }
}
