/*
 * Runs a JUnit request or a single test class, or builds a result from a list of failures. It then
 * exposes the failure count and a printed report.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class JUnitResultSummary {

  public static JUnitResultSummary runRequest(TestRequest runRequest) {
    return new JUnitResultSummary(new RequestRunner().run(runRequest));
  }

  public static JUnitResultSummary runClass(Class<?> test) {
    return runRequest(TestRequest.forClass(test));
  }

  private Result result;

  public JUnitResultSummary(List<Failure> failures) {
    // A bare failure list is turned into a Result, so every instance is backed by one.
    this(new FailureResultBuilder(failures).toResult());
  }

  private JUnitResultSummary(Result result) {
    this.result = result;
  }

  public int getFailureCount() {
    return result.getFailures().size();
  }

  @Override
  public String toString() {
    // ResultPrinter writes into an in-memory buffer, and that text is returned instead of being
    // printed.
    ByteArrayOutputStream baos= new ByteArrayOutputStream();
    new ResultPrinter(new PrintStream(baos)).print(result);
    return baos.toString();
  }
}
