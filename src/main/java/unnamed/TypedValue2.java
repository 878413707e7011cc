/*
 * Value holder with an Object payload and an int type; both constructors forward to ValueHolder2.
 */
package unnamed;

public class TypedValue2 extends ValueHolder2<Object> {

    public static final int TAG_NONE = 0;
    public static final int TAG_ONE = 1;
    public static final int TAG_TWO = 2;

    public TypedValue2(int type) {
        super(type);
    }

    public TypedValue2(int type, Object value) {
        super(type, value);
    }
}
