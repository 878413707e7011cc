/*
 * Wraps one reflected JUnit 4 test method together with its TestClass. It reads the @Test,
 * @Ignore, @Before and @After metadata so a runner can decide whether to run the method, which
 * timeout to apply, which setup and teardown methods surround it, and whether a thrown exception
 * was expected.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.internal.runners.TestClass;

@Deprecated
public class TestMethodWrapper {
    private final Method method;
    private TestClass testClass;

    public TestMethodWrapper(Method method, TestClass testClass) {
        this.method = method;
        this.testClass = testClass;
    }

    public boolean hasExpectedException() {
        return getExpectedException() != null;
    }

    public void invoke(Object test)
            throws IllegalArgumentException, IllegalAccessException,
            InvocationTargetException {
        method.invoke(test);
    }

    public List<Method> getBefores() {
        return testClass.getAnnotatedMethods(Before.class);
    }

    public List<Method> getAfters() {
        return testClass.getAnnotatedMethods(After.class);
    }

    public boolean isIgnored() {
        return method.getAnnotation(Ignore.class) != null;
    }

    public Class<? extends Throwable> getExpectedException() {
        Test annotation = method.getAnnotation(Test.class);
        if (annotation == null
                || annotation.expected() == Test.None.class) {
            return null;
        } else {
            return annotation.expected();
        }
    }

    public long getTimeout() {
        Test annotation = method.getAnnotation(Test.class);
        if (annotation == null) {
            return 0;
        }
        return annotation.timeout();
    }

    /**
     * Call only when hasExpectedException is true, since a null expected type here throws
     * NullPointerException. Subclasses of the declared type count as expected.
     */
    public boolean isUnexpected(Throwable exception) {
        return !getExpectedException().isAssignableFrom(exception.getClass());
    }
}
