package unnamed;

public class JUnitRunnerBuilder extends SuiteRunnerBuilder {

  @Override
  public Runner makeRunner(Class<?> test) throws Throwable {
    return new BlockTestRunner(test);
  }

}
