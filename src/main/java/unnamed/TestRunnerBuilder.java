package unnamed;

public class TestRunnerBuilder extends SuiteRunnerBuilder {
    @Override
    public Runner makeRunner(Class<?> each) throws Throwable {
        if (acceptsClass(each)) {
            return new ClassTestRunner(each);
        }
        return null;
    }

    public boolean acceptsClass(Class<?> testClass) {
        return TaskConfig.class.isAssignableFrom(testClass);
    }
}
