/*
 * Holds an integer value; FIRST and SECOND name the values 1 and 2.
 */
package unnamed;

public class IntOption extends ValueHolder2<Integer> {

    public static final int FIRST = 1;

    public static final int SECOND = 2;

    public IntOption(int value) {
        super(value);
    }
}
