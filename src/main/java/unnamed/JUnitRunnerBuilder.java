/*
 * Supplies a plain BlockJUnit4ClassRunner for every test class the suite builder asks about.
 */
package unnamed;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runner.Runner;

public class JUnitRunnerBuilder extends SuiteRunnerBuilder {

  @Override
  public Runner makeRunner(Class<?> test) throws Throwable {
    return new BlockJUnit4ClassRunner(test);
  }

}
