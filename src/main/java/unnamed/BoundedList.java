/*
 * Subclass of ValueHolder2 over StringPair whose constructors pass their arguments straight to the
 * superclass.
 */
package unnamed;

public class BoundedList extends ValueHolder2<StringPair> {
    public static final int DEFAULT_SIZE = 0;

    public BoundedList() {
    }

    public BoundedList(int size) {
        super(size);
    }

    public BoundedList(int size, StringPair pair) {
        super(size, pair);
    }
}
