/*
 * Receives JUnit test events: each test's start and end, plus errors and assertion failures.
 */
package unnamed;

import junit.framework.AssertionFailedError;
import junit.framework.Test;

public interface TestResultListener {
    void addError(Test adCallback, Throwable th);

    void addFailure(Test adCallback, AssertionFailedError afe);

    void endTest(Test adCallback);

    void startTest(Test adCallback);
}
