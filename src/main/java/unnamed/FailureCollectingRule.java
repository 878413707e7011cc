/*
 * Wraps a JUnit test so lifecycle hooks run around it, and every failure, whether from the test or
 * from a hook, is gathered and reported together. apply returns a Statement that calls starting,
 * runs the test, then exactly one of succeeded, skipped or failed, and last finished. Each hook
 * goes through a private *Safely method that records its throwable in the shared list instead of
 * letting it escape. The public static run*Safely methods expose those private wrappers to outside
 * callers with a raw list. Subclasses override the empty hooks.
 */
package unnamed;
import org.junit.runners.model.Statement;
import org.junit.rules.TestRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.runners.model.MultipleFailureException;

public abstract class FailureCollectingRule implements TestRule {
  public static void runFinishedSafely(FailureCollectingRule rule, Description description,
      List list) {
    rule.finishedSafely(description, list);
  }

  private void skippedSafely(AssumptionViolatedException ex, Description description,
      List<Throwable> throwables) {
    try {
      // The public JUnit assumption class extends the internal one that apply catches, so it goes
      // to assumptionViolated, whose default forwards to skipped; any other internal subtype goes
      // straight to skipped.
      if (ex instanceof org.junit.AssumptionViolatedException) {
        this.assumptionViolated((org.junit.AssumptionViolatedException) ex, description);
      } else {
        this.skipped(ex, description);
      }
    } catch (Throwable throwable) {
      throwables.add(throwable);
    }
  }

  private void succeededSafely(Description description, List<Throwable> throwables) {
    try {
      this.succeeded(description);
    } catch (Throwable e) {
      throwables.add(e);
    }
  }

  private void startingSafely(Description description, List<Throwable> throwables) {
    try {
      this.starting(description);
    } catch (Throwable e) {
      throwables.add(e);
    }
  }

  private void finishedSafely(Description description, List<Throwable> throwables) {
    try {
      this.finished(description);
    } catch (Throwable e) {
      throwables.add(e);
    }
  }

  public static void runSucceededSafely(FailureCollectingRule rule, Description description,
      List list) {
    rule.succeededSafely(description, list);
  }

  public static void runStartingSafely(FailureCollectingRule rule, Description description,
      List list) {
    rule.startingSafely(description, list);
  }

  public static void runSkippedSafely(FailureCollectingRule rule, AssumptionViolatedException e,
      Description description, List list) {
    rule.skippedSafely(e, description, list);
  }

  public static void runFailedSafely(FailureCollectingRule rule, Throwable e,
      Description description, List list) {
    rule.failedSafely(e, description, list);
  }

  private void failedSafely(Throwable e, Description description, List<Throwable> throwables) {
    try {
      this.failed(e, description);
    } catch (Throwable e2) {
      throwables.add(e2);
    }
  }

  @Override
  public Statement apply(Statement base, Description description) {
    try {
      return new Statement() {
        @Override
        public void evaluate() throws Throwable {
          // A fresh list per run. The test's own throwable is added before its hook runs, so it
          // stays ahead of any hook errors in the list.
          List<Throwable> errors = new ArrayList<Throwable>();
          FailureCollectingRule.this.startingSafely(description, errors);
          try {
            base.evaluate();
            FailureCollectingRule.this.succeededSafely(description, errors);
          } catch (AssumptionViolatedException e) {
            errors.add(e);
            FailureCollectingRule.this.skippedSafely(e, description, errors);
          } catch (Throwable e2) {
            errors.add(e2);
            FailureCollectingRule.this.failedSafely(e2, description, errors);
          } finally {
            // Kept in finally so finished runs after success, skip and failure alike.
            FailureCollectingRule.this.finishedSafely(description, errors);
          }
          // Does nothing when the list is empty. JUnit's helper rethrows a lone throwable as it
          // is, so a single assumption violation is still reported as a skip, and it wraps two or
          // more in a MultipleFailureException.
          MultipleFailureException.assertEmpty(errors);
        }
      };
    } catch (Throwable throwable) {
      // Creating the anonymous Statement declares no checked exception; rethrow lets any throwable
      // pass up unchanged without a throws clause.
      throw rethrow(throwable);
    }
  }

  public void assumptionViolated(org.junit.AssumptionViolatedException e, Description description) {
    this.skipped(e, description);
  }

  public void starting(Description description) {
  }

  public void succeeded(Description description) {
  }

  @Deprecated
  public void skipped(AssumptionViolatedException e, Description description) {
  }

  public void failed(Throwable e, Description description) {
  }

  public void finished(Description description) {
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
