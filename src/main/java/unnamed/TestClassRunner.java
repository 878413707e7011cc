/*
 * Adapts a JUnit 4 Runner, built once from TestRequest.forClass, to the JUnit3Test interface.
 * Running, counting, filtering and sorting are forwarded to that runner. Descriptions are first
 * pruned of @Ignore-annotated nodes, and getTests then turns them into a test list through the
 * adapter cache.
 */
package unnamed;

import org.junit.runner.Describable;
import org.junit.runner.manipulation.Filterable;
import org.junit.runner.Runner;
import org.junit.runner.manipulation.Sortable;

import java.util.List;

import junit.framework.JUnit4TestAdapterCache;
import junit.framework.TestResult;

import org.junit.Ignore;
import org.junit.runner.Description;
import org.junit.runner.manipulation.NoTestsRemainException;

/**
 * Wraps the runner of a test class, leaving ignored descriptions out of its description tree.
 */
public class TestClassRunner implements JUnit3Test, Filterable, Sortable, Describable {
	private final Runner runner;
	private final JUnit4TestAdapterCache testCache;
	 private final Class<?> testClass;

	  public TestClassRunner(Class<?> theClass) {
	    this(theClass, JUnit4TestAdapterCache.getDefault());
	  }

	  private boolean isIgnored(Description description) {
	    return description
	        .getAnnotation(Ignore.class) != null;
	  }

	  private Description filterIgnored(Description description) {
	    if (isIgnored(description)) {
	      return Description.EMPTY;
	    }

	    Description filtered = description.childlessCopy();
	    for (Description child : description.getChildren()) {
	      Description newChild = filterIgnored(child);
	      if (!newChild.isEmpty()) {
	        filtered.addChild(newChild);
	      }
	    }
	    return filtered;
	  }

	  @Override
	  public void setCallback(TestResult notifier) {
	    // Runs the wrapped runner with a notifier that the cache builds from the given TestResult
	    // and this object.
	    runner.run(testCache.getNotifier(notifier, this));
	  }

	  public List<JUnit3Test> getTests() {
	    return testCache.asTestList(getDescription());
	  }

	  @Override
	  public Description getDescription() {
	    return filterIgnored(runner.getDescription());
	  }

	  @Override
	  public String toString() {
	    return testClass.getName();
	  }

	  public TestClassRunner(Class<?> testClass, JUnit4TestAdapterCache cache) {
	    this.testCache = cache;
	    this.testClass = testClass;
	    // The runner is created once here and reused by every later method.
	    this.runner = TestRequest.forClass(testClass).getRunner();
	  }

	@Override
	public int getType() {
		// The count comes from the runner itself, not from the pruned description.
		return runner.testCount();
	}

	@Override
	public void filter(Visitor filter)	throws NoTestsRemainException {
		// Passes the wrapped runner to the filter; a NoTestsRemainException is not caught here.
		filter.apply(runner);
	}
	@Override
	public void sort(DescriptionComparator sorter) {
		sorter.accept(runner);
	}
	public Class<?> getTestClass() {
		return testClass;
	}
	
}
