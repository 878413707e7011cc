/*
 * Merges several UploadPackHandler instances into one handler. For each callback it overrides, it
 * passes the same arguments to every wrapped handler in list order. The static combine method is
 * the only way to build one: it drops handlers equal to NO_OP and wraps only when two or more
 * remain.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

/**
 * Composite implementation of UploadPackHandler that forwards every call to each wrapped handler.
 */
public class CompositeUploadPackHook implements UploadPackHandler {
  /**
   * A read-only view over the list built in combine. No other reference to that list escapes, so
   * its members and order stay as filtered.
   */
  private final List<UploadPackHandler> hooks;

  private CompositeUploadPackHook(List<UploadPackHandler> hooks) {
    this.hooks = Collections.unmodifiableList(hooks);
  }

  /**
   * Generates a Hook object that dispatches events to all of the given {@code hooks}
   */
  public static UploadPackHandler combine(List<UploadPackHandler> hooks) {
    // NO_OP entries are skipped by equals, not identity, so [NO_OP, a] reduces to [a]. A null
    // element throws NullPointerException here.
    List<UploadPackHandler> filteredHooks =
        hooks.stream().filter(h -> !h.equals(UploadPackHandler.NO_OP)).collect(Collectors.toList());
    // Flatten degenerate cases;
    if (filteredHooks.isEmpty()) {
      return UploadPackHandler.NO_OP;
    }
    if (filteredHooks.size() == 1) {
      return filteredHooks.get(0);
    }

    // Otherwise, wrap hooks in a composite object.
    return new CompositeUploadPackHook(filteredHooks);
  }

  @Override
  public void acknowledgeHaves(
      UploadPack packStrategy, Collection<? extends ObjectId> wantIds, int haveIds)
      throws ServiceMayNotContinueException {
    // Hooks run in list order. If one throws ServiceMayNotContinueException, the loop stops there
    // and later hooks miss this event.
    for (UploadPackHandler hook : hooks) {
      hook.acknowledgeHaves(packStrategy, wantIds, haveIds);
    }
  }

  @Override
  public void reportWants(
      UploadPack packStrategy, Collection<? extends ObjectId> wantIds, Collection<? extends ObjectId> haveIds)
      throws ServiceMayNotContinueException {
    // Same order and stop-on-exception rule as acknowledgeHaves, with one shared pair of
    // collections.
    for (UploadPackHandler hook : hooks) {
      hook.reportWants(packStrategy, wantIds, haveIds);
    }
  }

  @Override
  public void sendPack(
      UploadPack packStrategy,
      Collection<? extends ObjectId> found,
      int foundCount,
      int notFoundCount,
      boolean noBitmappedCommits)
      throws ServiceMayNotContinueException {
    for (UploadPackHandler hook : hooks) {
      hook.sendPack(packStrategy, found, foundCount, notFoundCount, noBitmappedCommits);
    }
  }
}
