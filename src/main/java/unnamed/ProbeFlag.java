/*
 * Holds one public mutable int counter that starts at zero.
 */
package unnamed;

public final class ProbeFlag {
    public int count;
}
