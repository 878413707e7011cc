/*
 * Exposes one shared string constant, produced by StringDecoder when the interface is initialized.
 */
package unnamed;

public interface Defaults {
     String EMPTY = StringDecoder.decode("");
}
