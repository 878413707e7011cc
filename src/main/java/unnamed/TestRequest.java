package unnamed;

import java.util.Comparator;

import org.junit.runner.Description;
import org.junit.runners.model.InitializationError;

/**
 * A request for the Runner of a particular test to be run.
 */
public abstract class TestRequest {
    /**
     * Create a Request that, when processed, will run a single test.
     */
    public static TestRequest forMethod(Class<?> testClass, String method) {
        Description description = Description.createTestDescription(testClass, method);
        return forClass(testClass).filterByDescription(description);
    }

    /**
     * Create a Request that, when processed, will run all the tests
     * in a class.
     */
    public static TestRequest forClass(Class<?> testClass) {
        return new ClassTestRequest(testClass);
    }

    /**
     * Create a Request that, when processed, will run all the tests
     * in a class, without checks.
     */
    public static TestRequest forClassWithoutChecks(Class<?> testClass) {
        return new ClassTestRequest(testClass, false);
    }

    /**
     * Create a Request that, when processed, will run all the tests
     * in a set of classes.
     */
    public static TestRequest forClasses(Class<?>... classes) {
        return forSuite(RequestRunner.getDefault(), classes);
    }

    /**
     * Create a Request that, when processed, will run all the tests
     * in a set of classes, using the provided {@link RunnerBuilder}.
     */
    public static TestRequest forSuite(RunnerBuilder builder, Class<?>... classes) {
        try {
            return fromRunner(builder.buildRunner(new RunnerBuilderFactory(true), classes));
        } catch (InitializationError e) {
            throw new RuntimeException("Bug in jdoe's brain: Suite constructor, called as above, should always complete");
        }
    }

    /**
     * Create a Request that, when processed, will run all the tests in a class
     * using the specified runner.
     *
     * If you only want to run a single test method in this class, use {@link #forMethod}.
     */
    public static TestRequest fromRunner(Runner runner) {
        return new TestRequest() {

            @Override
            public Runner getRunner() {
                return runner;
            }
        };
    }

    /**
     * Create a Request that, when processed, reports the given error for the given class.
     */
    public static TestRequest errorReport(Class<?> testClass, Throwable cause) {
        return fromRunner(new ClassErrorRunner(testClass, cause));
    }

    /**
     * Create a Request like this one, but with tests in a particular order.
     */
    public TestRequest sortWith(Comparator<Description> comparator) {
        return new SortedTestRequest(this, comparator);
    }

    /**
     * Returns a new {@code Request} that only contains the tests matching
     * {@code desiredDescription}.
     *
     * @param desiredDescription the {@code Description} to match
     * @return the filtered {@code Request}
     */
    public TestRequest filterByDescription(Description desiredDescription) {
        return filterBy(Visitor.forDescription(desiredDescription));
    }

    /**
     * Returns a new {@code Request} filtered by {@code runnerVisitor}.
     *
     * @param runnerVisitor the {@code Visitor} to apply
     * @return the filtered {@code Request}
     */
    public TestRequest filterBy(Visitor runnerVisitor) {
        return new FilteredTestRequest(this, runnerVisitor);
    }

    /**
     * @return a {@link Runner} that will run the given tests
     */
    public abstract Runner getRunner();
}
