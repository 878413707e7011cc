/*
 * Picks a runner for a test class by trying five builders in a fixed order and returning the first
 * non-null runner. The suiteEnabled flag decides which suite builder fills the third slot.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class RunnerBuilderFactory extends SuiteRunnerBuilder {
    private final boolean suiteEnabled;

    public RunnerBuilderFactory(boolean suiteEnabled) {
        this.suiteEnabled = suiteEnabled;
    }

    public JUnitRunnerBuilder ignoredBuilder() {
        return new JUnitRunnerBuilder();
    }

    public SuiteRunnerBuilder suiteBuilder() {
        // When the flag is true, SuiteMethodBuilder is used; otherwise JUnit3SuiteBuilder is used.
        if (suiteEnabled) {
            return new SuiteMethodBuilder();
        } else {
            return new JUnit3SuiteBuilder();
        }
    }

    public TestRunnerBuilder junit4Builder() {
        return new TestRunnerBuilder();
    }

    public AnnotatedBuilder annotatedBuilder() {
        // Passing this lets the annotated builder call back into this factory.
        return new AnnotatedBuilder(this);
    }

    public IgnoredRunnerBuilder junit3Builder() {
        return new IgnoredRunnerBuilder();
    }

    @Override
    public Runner makeRunner(Class<?> testClass) throws Throwable {
        // Order decides precedence: the list starts with junit3Builder and ends with
        // ignoredBuilder, and the first builder to return a runner wins.
        List<SuiteRunnerBuilder> builders = Arrays.asList(
                junit3Builder(),
                annotatedBuilder(),
                suiteBuilder(),
                junit4Builder(),
                ignoredBuilder());

        for (SuiteRunnerBuilder each : builders) {
            Runner runner = each.safeBuildRunner(testClass);
            if (runner != null) {
                return runner;
            }
        }

        // Null means that none of the five builders produced a runner.
        return null;
    }
}
