package unnamed;

/** Answer of a server request: the parsed result, or the failure message. */
public interface ResultCallback7<T> {
    void onSuccess(T result);

    void onFail(String message);
}
