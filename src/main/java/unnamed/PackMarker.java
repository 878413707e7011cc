/*
 * A mutable holder that pairs an on/off flag with a long offset.
 */
package unnamed;

public class PackMarker {
    public boolean active;
    public long offset;
}
