package unnamed;

/** The same type as {@link Callbacks}, under the name part of the code uses. */
public class RequestCallbacks<T> extends Callbacks<T> {
    private RequestCallbacks() {
        super(null, null, null);
    }
}
