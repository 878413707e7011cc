/*
 * Holds one process-wide CommitProvider, chosen when the class is first initialized, that
 * subclasses fill in with two commit operations taking a message, an author and a CredentialsGate.
 * The constructor-time lookup through ServiceLoader takes the first registered implementation. The
 * instance is left null when none is registered or when loading throws ServiceConfigurationError,
 * which is logged. setInstance replaces the instance outright.
 */
package unnamed;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.api.errors.CanceledException;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.CommitBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CommitProvider {
  private static final Logger LOG = LoggerFactory.getLogger(CommitProvider.class);
  private static CommitProvider instance = loadProvider();

  private static CommitProvider loadProvider() {
    try {
      Iterator<CommitProvider> iter =
          ServiceLoader.load(CommitProvider.class).iterator();
      // Only the first provider the iterator yields is used; any later registrations are ignored.
      if (iter.hasNext()) {
        return iter.next();
      }
    } catch (ServiceConfigurationError err) {
      LOG.error(err.getMessage(), err);
    }
    return null;
  }

  public static CommitProvider getInstance() {
    return instance;
  }

  /**
   * No check is made, so passing null makes getInstance return null afterwards.
   */
  public static void setInstance(CommitProvider instance) {
    CommitProvider.instance = instance;
  }

  public abstract boolean commitIfChanged(
      @Nullable String message,
      @NonNull PersonIdent author,
      CredentialsGate credentialsGate)
      throws CanceledException;

  public abstract void writeCommit(
      @NonNull CommitBuilder builder,
      @Nullable String message,
      @NonNull PersonIdent author,
      CredentialsGate credentialsGate)
      throws CanceledException;
}
