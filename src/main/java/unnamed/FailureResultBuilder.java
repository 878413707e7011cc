/*
 * Turns a list of JUnit failures into a Result by passing each one, in list order, to the Result's
 * own listener, so its failure count and failure list match the input.
 */
package unnamed;

import java.util.List;

import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Build a Result from a list of failures
 */
public class FailureResultBuilder {
    private final List<Failure> failures;

    public FailureResultBuilder(List<Failure> failures) {
        this.failures = failures;
    }

    public Result toResult() {
        Result result = new Result();
        RunListener listener = result.createListener();
        for (Failure failure : failures) {
            try {
                listener.testFailure(failure);
            } catch (Exception e) {
                // A listener exception is rethrown unchecked, and the original exception is not
                // kept as the cause.
                throw new RuntimeException("I can't believe this happened");
            }
        }
        return result;
    }
}
