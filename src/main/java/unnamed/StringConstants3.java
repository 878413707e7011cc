/*
 * Holds one constant, text, computed once by StringDecoder.decode when Holder is first
 * initialized.
 */
package unnamed;

public interface StringConstants3 {
	public interface Holder {
		public static final String text = StringDecoder.decode("");
	}
}
