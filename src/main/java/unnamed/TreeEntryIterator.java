/*
 * Walks tree entries and reports each processed range to the shared DirCacheEditor through moveTo,
 * with a start position and an entry count. Iterators created by enterSubtree reuse the parent's
 * editor.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;

public class TreeEntryIterator extends TreeIteratorBase {
  private final DirCacheEditor walk;
  public TreeEntryIterator(final TreeEntryIterator p, final CacheTree t) {
    super(p, t);
    this.walk = p.walk;
  }

  @Override
  public void writeEntry() throws CorruptObjectException {
    // With a cache tree, the whole block of cache.getEntryCount() entries moves at once; otherwise
    // a single entry does.
    if (super.cache != null) {
      walk.moveTo(position, super.cache.getEntryCount());
    } else {
      walk.moveTo(position, 1);
    }
    skipEntries(1);
  }

  @Override
  public void fillRemaining() {
    // Passes everything between position and the tree's entry count in one call, and nothing when
    // already at the end.
    int cur = position, end = tree.getEntryCount();
    if (cur < end) {
      walk.moveTo(cur, end - cur);
    }
  }

  @Override
  public AbstractTreeIterator enterSubtree(ObjectLookup lookup) throws IncorrectObjectTypeException, IOException {
    if (super.cache == null)
      throw new IncorrectObjectTypeException(toObjectId(), "tree");
    return new TreeEntryIterator(this, super.cache);
  }

  @Override
  public boolean hasNext() {
    return position < tree.getEntryCount();
  }

  public TreeEntryIterator(DirCacheEditor walk) {
    super(walk.getTreeId());
    this.walk = walk;
  }
}
