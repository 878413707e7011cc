package unnamed;

/** The same type as {@link Callbacks}, under the name part of the code uses. */
public class NetResponse<T> extends Callbacks<T> {
    private NetResponse() {
        super(null, null, null);
    }
}
