package unnamed;

/** Failure callback carrying the server error. */
public interface ErrorCallback {
    void onError(ServerErrorInfo error);
}
