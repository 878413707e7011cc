/*
 * Read-only view over a mutable Counters record of pack-writing statistics. The getters read the
 * shared Counters fields on every call, so changes made to that object after construction show up
 * here.
 */
package unnamed;

public class PackStats {
  
  public PackStats(Counters c) {
    this.counters = c;
  }

  /**
   * Held by reference, not copied.
   */
  private final Counters counters;

  public long getTotalBytes() {
    return counters.totalBytes;
  }

  public long getObjectsWritten() {
    return counters.objectsWritten;
  }

  public long getHeaderBytes() {
    return counters.headerBytes;
  }

  public long getPackWrites() {
    return counters.packWrites;
  }

  public long getDeltaBytes() {
    return counters.deltaBytes;
  }

  public long getReusedObjects() {
    return counters.reusedObjects;
  }

  public long getReusedBytes() {
    return counters.reusedBytes;
  }

  public long getDeflatedBytes() {
    return counters.deflatedBytes;
  }

  public long getIndexBytes() {
    return counters.indexBytes;
  }

  public long getDeltaHits() {
    return counters.deltaHits;
  }

  public long getBitmapHits() {
    return counters.bitmapHits;
  }

  /**
   * Plain public long fields, each starting at zero; the owner of the instance updates them
   * directly, and PackStats only reads them.
   */
  public static class Counters {
    public long objectsWritten;
    public long deltaBytes;
    public long totalBytes;
    public long reusedObjects;
    public long deflatedBytes;
    public long packWrites;
    public long headerBytes;
    public long deltaHits;
    public long bitmapHits;
    public long indexBytes;
    public long reusedBytes;
  }

}
