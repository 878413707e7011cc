package unnamed;

import junit.framework.AssertionFailedError;

public interface TestResultListener {
    void addError(AdCallback adCallback, Throwable th);

    void addFailure(AdCallback adCallback, AssertionFailedError afe);

    void endTest(AdCallback adCallback);

    void startTest(AdCallback adCallback);
}
