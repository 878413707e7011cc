/*
 * Holds a JUnit test description with the throwable it raised, and renders that pair as a message,
 * as text or as a full stack trace.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

import junit.framework.AssertionFailedError;
import org.junit.runner.Description;

public class FailureReport {

  public Description description;
  public Throwable throwable;

  public FailureReport(Description description, Throwable throwable) {
    this.description = description;
    this.throwable = throwable;
  }


  public String getMessage() {
    return getThrowable().getMessage();
  }

  @Override public String toString() {
    return description + ": " + throwable.getMessage();
  }

  /**
   * True only for junit.framework.AssertionFailedError and its subclasses; a plain
   * java.lang.AssertionError yields false.
   */
  public boolean isAssertionFailure() {
    return getThrowable() instanceof AssertionFailedError;
  }

  public Description getDescription() {
    return description;
  }

  public Throwable getThrowable() {
    return throwable;
  }

  public String getStackTrace() {
    StringWriter writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    // Printing into a StringWriter yields the trace, including any causes, as a string.
    getThrowable().printStackTrace(printWriter);
    return writer.toString();
  }
}
