/*
 * Declares an int type code and a setter that takes a JUnit TestResult as its callback.
 */
package unnamed;

import junit.framework.TestResult;

public interface JUnit3Test {
    int getType();

    void setCallback(TestResult runnable);
}
