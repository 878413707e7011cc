package unnamed;

/** Success callback carrying one result. */
public interface Callback3<T> {
    void onSuccess(T result);
}
