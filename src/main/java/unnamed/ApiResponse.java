package unnamed;

/** The same type as {@link Callbacks}, under the name part of the code uses. */
public class ApiResponse<T> extends Callbacks<T> {
    private ApiResponse() {
        super(null, null, null);
    }
}
