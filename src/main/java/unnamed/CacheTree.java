/*
 * Keeps a tree of directory nodes that mirrors a path-sorted array of index entries, where each
 * node records how many entries lie under it, its subdirectories and, optionally, a tree object
 * id. A node is read from a byte buffer by the parsing constructor, brought in line with the
 * current entries by readEntries, written back in the same layout by writeTo, and turned into
 * inserted tree objects by computeId. An entryCount of -1 marks a node whose counts are unknown.
 * readEntries, computeId and computeTreeLength all walk entries and children side by side, so both
 * must be in the same path order.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.jgit.errors.UnmergedPathException;
import org.eclipse.jgit.lib.ObjectId;

public class CacheTree {
  private static final byte[] EMPTY_BYTES = {};

  private static final CacheTree[] EMPTY_CHILDREN = {};

  /**
   * Compares names as unsigned bytes. When one name is a prefix of the other, the shorter is
   * treated as if it were followed by '/', so directories sort the way tree entries do. Example:
   * "a" against "a.b" gives '/' (0x2f) minus '.' (0x2e) = 1, so "a" sorts after "a.b".
   */
  private static final Comparator<CacheTree> COMPARATOR = (
      CacheTree l,
      CacheTree r) -> {
    final byte[] lhs = l.name;
    final byte[] rhs = r.name;
    final int lCnt = lhs.length;
    final int rCnt = rhs.length;

    int cnt = 0;
    for (; cnt < lCnt && cnt < rCnt; cnt++) {
      final int cmp = (lhs[cnt] & 0xff) - (rhs[cnt] & 0xff);
      if (cmp != 0) {
        return cmp;
      }
    }

    if (lCnt == rCnt) {
      return 0;
    } else if (lCnt < rCnt) {
      return '/' - (rhs[cnt] & 0xff);
    } else {
      return (lhs[cnt] & 0xff) - '/';
    }
  };

  public byte[] name;

  private ObjectId id;

  private CacheTree parent;

  private CacheTree[] children;

  /**
   * Number of live children. The children array may be longer, and slots at or past this index
   * hold null after removeChild.
   */
  private int childCount;

  /**
   * Number of entries covered by this subtree, or -1 when it is not known.
   */
  private int entryCount;

  public CacheTree() {
    name = EMPTY_BYTES;
    children = EMPTY_CHILDREN;
    childCount = 0;
    entryCount = -1;
  }

  /**
   * Copies the name bytes so that later changes to nameBuf do not reach this node.
   */
  private CacheTree(CacheTree parent, byte[] nameBuf, int nameOff,
      int nameLen) {
    this.parent = parent;
    this.name = new byte[nameLen];
    System.arraycopy(nameBuf, nameOff, name, 0, nameLen);

    this.children = EMPTY_CHILDREN;
    this.childCount = 0;
    this.entryCount = -1;
  }

  /**
   * Recurses to the ancestors first, so segments come out root-first, each followed by '/'. A root
   * with an empty name adds nothing.
   */
  private void appendPath(StringBuilder sb) {
    if (parent != null) {
      parent.appendPath(sb);
      sb.append(getName());
      sb.append('/');
    } else if (nameLength() > 0) {
      sb.append(getName());
      sb.append('/');
    }
  }

  /**
   * A null child returns -1, which makes readEntries treat the entry as coming before any cached
   * child. Once the whole child name has matched, the result is 0 only when the entry path
   * continues with '/' at that point.
   */
  private static int compareSegment(byte[] a, int aPos, CacheTree b) {
    if (b == null) {
      return -1;
    }

    final byte[] bs = b.name;
    final int aLen = a.length;
    final int bLen = bs.length;

    int bPos = 0;
    for (; aPos < aLen && bPos < bLen; aPos++, bPos++) {
      final int cmp = (a[aPos] & 0xff) - (bs[bPos] & 0xff);
      if (cmp != 0) {
        return cmp;
      }
    }

    if (bPos == bLen) {
      return a[aPos] == '/' ? 0 : -1;
    }
    return aLen - bLen;
  }

  /**
   * Shifts the later children left by one and clears the freed slot so the array never holds a
   * stale reference.
   */
  private void removeChild(int pos) {
    childCount--;
    if (pos < childCount) {
      System.arraycopy(children, pos + 1, children, pos, childCount - pos);
    }
    children[childCount] = null;
  }

  private static int indexOfSlash(byte[] buf, int pos) {
    final int e = buf.length;
    while (pos < e) {
      if (buf[pos] == '/') {
        return pos;
      }
      pos++;
    }
    return -1;
  }

  public static boolean equalsPrefix(byte[] p, byte[] b, int bLen) {
    if (b.length < bLen) {
      return false;
    }
    while (--bLen >= 0) {
      if (p[bLen] != b[bLen]) {
        return false;
      }
    }
    return true;
  }

  /**
   * When the array is full, it grows by exactly one slot and c is placed at pos while the old
   * children are copied around it.
   */
  private void addChild(int pos, CacheTree c) {
    if (childCount + 1 <= children.length) {
      if (pos < childCount) {
        System.arraycopy(children, pos, children, pos + 1, childCount - pos);
      }
      children[pos] = c;
      childCount++;
      return;
    }

    final int max = children.length;
    final CacheTree[] n = new CacheTree[max + 1];

    if (pos > 0) {
      System.arraycopy(children, 0, n, 0, pos);
    }

    n[pos] = c;

    if (pos < max) {
      System.arraycopy(children, pos, n, pos + 1, max - pos);
    }

    children = n;
    childCount++;
  }

  /**
   * Reads one record, which is a name, a NUL byte, the entry count, the child count up to a
   * newline, then a 20-byte raw id only when the count is non-negative. Its children follow
   * recursively through the shared cursor, in the same layout that writeTo produces.
   */
  public CacheTree(byte[] buf, ParseCursor cursor, CacheTree ctParent) {
    parent = ctParent;

    int nul = ByteScanner.scanToByte(buf, cursor.count, '\0');
    int nameLen = nul - cursor.count - 1;
    if (nameLen > 0) {
      name = new byte[nameLen];
      System.arraycopy(buf, cursor.count, name, 0, nameLen);
    } else {
      name = EMPTY_BYTES;
    }

    entryCount = ByteScanner.parseNumber(buf, nul, cursor);
    childCount = ByteScanner.parseNumber(buf, cursor.count, cursor);

    cursor.count = ByteScanner.scanToByte(buf, cursor.count, '\n');
    if (entryCount >= 0) {
      id = ObjectId.fromRaw(buf, cursor.count);
      cursor.count += 20;
    }

    boolean sorted = true;
    if (childCount > 0) {
      children = new CacheTree[childCount];
      for (int i = 0; i < childCount; i++) {
        children[i] = new CacheTree(buf, cursor, this);
        // Checks order while parsing, so a buffer that is already sorted skips the sort.
        if (sorted && i > 0 && COMPARATOR.compare(children[i - 1], children[i]) > 0) {
          sorted = false;
        }
      }
      if (!sorted) {
        Arrays.sort(children, 0, childCount, COMPARATOR);
      }
    } else {
      children = EMPTY_CHILDREN;
    }
  }

  public boolean hasId() {
    return id != null;
  }

  public int getEntryCount() {
    return entryCount;
  }

  public final int nameLength() {
    return name.length;
  }

  @Override
  public String toString() {
    return getName();
  }

  public void readEntries(
      TreeEntry2[] entries, int eCnt, int eIdx, int eOff) {
    // A known count that still fits inside eCnt is kept as it is, and the subtree is not walked
    // again.
    if (0 <= entryCount && entryCount + eIdx <= eCnt) {
      return;
    }

    entryCount = 0;
    if (eCnt == 0) {
      return;
    }

    final byte[] p = entries[eIdx].pathBytes;
    int cIdx = 0;
    while (eIdx < eCnt) {
      final byte[] b = entries[eIdx].pathBytes;

      // Stops at the first entry whose leading eOff bytes differ from the first entry's, because
      // that entry lies outside this directory.
      if (eOff > 0 && !equalsPrefix(p, b, eOff)) {
        break;
      }

      CacheTree c = cIdx < childCount ? children[cIdx] : null;
      int cmp = compareSegment(b, eOff, c);
      // The cached child sorts before the current entry, so no entries remain for it and it is
      // dropped.
      if (cmp > 0) {
        removeChild(cIdx);
        continue;
      }

      if (cmp < 0) {
        final int end = indexOfSlash(b, eOff);
        // A segment with no slash is a plain file directly under this node. Example: at the root
        // with the entries "a/b", "a/c" and "d", the child "a" is created and counts 2, then "d"
        // brings the root total to 3.
        if (end < 0) {
          eIdx++;
          entryCount++;
          continue;
        }

        c = new CacheTree(this, b, eOff, end - eOff);
        addChild(cIdx, c);
      }

      // Skips past the child's name and its slash, so the child sees paths relative to itself.
      c.readEntries(entries, eCnt, eIdx, eOff + c.nameLength() + 1);

      eIdx += c.entryCount;
      entryCount += c.entryCount;
      cIdx++;
    }

    // Children after the last matched one have no entries left and are removed from the end.
    while (cIdx < childCount) {
      removeChild(childCount - 1);
    }
  }

  public void writeTo(byte[] tmp, OutputStream os) throws IOException {
    // The header numbers are written backward from the end of tmp.
    tmp[tmp.length - 1] = '\n';

    int p = ByteScanner.scanBackward(tmp, tmp.length - 1, childCount);
    // Fills in the separators as the record is laid out. A node without an id writes -1, so the
    // parser will not expect id bytes.
    tmp[p - 1] = ' ';

    p = ByteScanner.scanBackward(tmp, p - 1, hasId() ? entryCount : -1);
    tmp[p - 1] = '\0';

    os.write(name);
    os.write(tmp, p - 1, tmp.length - (p - 1));

    if (hasId()) {
      // Reuses the start of tmp for the id only after the header bytes have been written out.
      id.copyRawTo(tmp, 0);
      os.write(tmp, 0, 20);
    }

    for (int i = 0; i < childCount; i++) {
      children[i].writeTo(tmp, os);
    }
  }

  public final boolean matchesName(byte[] a, int ptr, int end) {
    byte[] n = name;
    int nLen = n.length;
    for (int i = 0; i < nLen && ptr < end; i++, ptr++) {
      if (n[i] != a[ptr]) {
        return false;
      }
    }
    // Returns true only when the name matches in full and is directly followed by '/' within end.
    return !(ptr >= end) && a[ptr] == '/';
  }

  public String getName() {
    return StandardCharsets.UTF_8.decode(ByteBuffer.wrap(name)).toString();
  }

  public CacheTree getChild(int cIdx) {
    return children[cIdx];
  }

  /**
   * Covers entries from eIdx to eIdx + entryCount. computeTreeLength runs first and fills in the
   * ids of matching children, which must exist before they are appended here. The inserted id is
   * cached, so later calls return it without rebuilding.
   */
  public ObjectId computeId(
      TreeEntry2[] entries, int eIdx, int eOff, InserterContext inserter)
      throws UnmergedPathException, IOException {
    if (id == null) {
      final int eCnt = eIdx + entryCount;
      int cIdx = 0;
      TreeEntryWriter fmt = new TreeEntryWriter(
          computeTreeLength(entries, eIdx, eOff, inserter));

      while (eIdx < eCnt) {
        final TreeEntry2 ent = entries[eIdx];
        final byte[] p = ent.pathBytes;
        if (cIdx < childCount) {
          final CacheTree c = children[cIdx];
          if (c.matchesName(p, eOff, p.length)) {
            fmt.appendEntryWhole(c.name, EntryMode.TREE, c.id);
            eIdx += c.entryCount;
            cIdx++;
            continue;
          }
        }

        fmt.appendEntryWithId(p, eOff, p.length - eOff, ent.getFileMode(),
            ent.getObjectId(), ent.getFlags());
        eIdx++;
      }

      id = inserter.insert(fmt);
    }
    return id;
  }

  private int computeTreeLength(TreeEntry2[] entries, int eIdx, int eOff,
      InserterContext ins) throws UnmergedPathException, IOException {
    final int eCnt = eIdx + entryCount;
    int cIdx = 0;
    int treeLength = 0;

    while (eIdx < eCnt) {
      final TreeEntry2 ent = entries[eIdx];
      // Any entry with a non-zero stage stops the build with UnmergedPathException.
      if (ent.getStage() != 0) {
          throw new UnmergedPathException(ent);
      }

      final byte[] p = ent.pathBytes;
      if (cIdx < childCount) {
        final CacheTree c = children[cIdx];
        if (c.matchesName(p, eOff, p.length)) {
          c.computeId(entries, eIdx, eOff + c.nameLength() + 1, ins);
          treeLength += TreeEntryWriter.entryLength(EntryMode.TREE,
              c.nameLength());
          eIdx += c.entryCount;
          cIdx++;
          continue;
        }
      }

      treeLength +=
          TreeEntryWriter.entryLength(ent.getFileMode(),
              p.length - eOff);
      eIdx++;
    }

    return treeLength;
  }

  public int getChildCount() {
    return childCount;
  }

  public ObjectId getId() {
    return id;
  }

  /**
   * Example: a node "b" under "a" under an unnamed root yields "a/b/".
   */
  public String getPath() {
    StringBuilder sb = new StringBuilder();
    appendPath(sb);
    return sb.toString();
  }
}
