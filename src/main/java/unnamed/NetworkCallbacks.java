package unnamed;

/** The same type as {@link Callbacks}, under the name part of the code uses. */
public class NetworkCallbacks<T> extends Callbacks<T> {
    private NetworkCallbacks() {
        super(null, null, null);
    }
}
