/*
 * Runs a test class with JUnit's JUnit38ClassRunner and adds no behavior of its own.
 */
package unnamed;

import org.junit.internal.runners.JUnit38ClassRunner;

public class ReflectiveAdapter extends JUnit38ClassRunner {

    public ReflectiveAdapter(Class<?> targetClass) throws Throwable {
        super(targetClass);
    }
}
