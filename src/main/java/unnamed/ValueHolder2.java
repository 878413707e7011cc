package unnamed;

/**
 * An event posted on the app's EventBus: an int code (type, flag or size, as the subclass names it)
 * and an optional value (CodedError's message, TypedValue2's object, BoundedList's pair).
 */
public class ValueHolder2<T> {
    public final int code;
    public final T value;

    public ValueHolder2() {
        this(0, null);
    }

    public ValueHolder2(int code) {
        this(code, null);
    }

    public ValueHolder2(int code, T value) {
        this.code = code;
        this.value = value;
    }
}
