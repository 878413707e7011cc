/*
 * Builds JUnit runners for the member classes of a suite while guarding against suites that
 * contain themselves. buildRunnersForSuite records the suite class in classesInProgress, builds
 * one runner per member through the abstract makeRunner, and removes the class again in finally. A
 * member whose makeRunner throws becomes an ErrorReportingRunner rather than aborting the whole
 * suite.
 */
package unnamed;
import org.junit.internal.runners.ErrorReportingRunner;
import org.junit.runner.Runner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.runners.model.InitializationError;

public abstract class SuiteRunnerBuilder {
  private final Set<Class<?>> classesInProgress;

  public SuiteRunnerBuilder() {
    this.classesInProgress = new HashSet<Class<?>>();
  }

  public abstract Runner makeRunner(Class<?> p0) throws Throwable;

  private List<Runner> buildRunners(Class<?>[] classes) {
    final ArrayList<Runner> runners = new ArrayList<Runner>();
    Class<?>[] array;
    for (int length = (array = classes).length, i = 0; i < length; ++i) {
      final Class<?> cls = array[i];
      final Runner safeBuildRunner = this.safeBuildRunner(cls);
      // Only a null returned by makeRunner is left out; thrown failures have already become error
      // runners.
      if (safeBuildRunner != null) {
        runners.add(safeBuildRunner);
      }
    }
    return runners;
  }

  public Class<?> addClassInProgress(Class<?> cls) throws InitializationError {
    // Set.add returns false on a repeat, so a class met again while it is still being built fails.
    // For A containing B containing A, the inner attempt to add A throws.
    if (!this.classesInProgress.add(cls)) {
      throw new InitializationError(
          String.format("class '%s' (possibly indirectly) contains itself as a SuiteClass",
              cls.getName()));
    }
    return cls;
  }

  public void removeClassInProgress(Class<?> cls) {
    this.classesInProgress.remove(cls);
  }

  public Runner safeBuildRunner(Class<?> cls) {
    try {
      return this.makeRunner(cls);
    } catch (Throwable t) {
      return new ErrorReportingRunner(cls, t);
    }
  }

  public List<Runner> buildRunnersFromList(Class<?> cls, List<Class<?>> classes)
      throws InitializationError {
    return this.buildRunnersForSuite(cls, classes.toArray(new Class[0]));
  }

  public List<Runner> buildRunnersForSuite(Class<?> cls, Class<?>[] classes)
      throws InitializationError {
    this.addClassInProgress(cls);
    try {
      return this.buildRunners(classes);
    } finally {
      // Removal in finally lets the same class appear again in a sibling suite, so only real
      // nesting counts as a cycle.
      this.removeClassInProgress(cls);
    }
  }
}
