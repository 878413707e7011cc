/*
 * Passes an int flags value to the ValueHolder2 constructor and names the constants ONE–THREE.
 */
package unnamed;

public class FilterFlags extends ValueHolder2 {
	public static final int ONE = 1;
	public static final int TWO = 2;
	public static final int THREE = 3;

	public FilterFlags(int flags) {
		super(flags);
	}
}
