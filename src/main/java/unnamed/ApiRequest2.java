package unnamed;

/** A built SDK request under the name part of the callers use ({@link JsonRequestBuilder}): sent through Volley. */
public interface ApiRequest2<T> {
    void sendAsync();

    default void execute() {
        sendAsync();
    }
}
