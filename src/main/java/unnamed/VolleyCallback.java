package unnamed;

/** Receives one value of a Volley request (its error, for the request builders' onError). */
public interface VolleyCallback<T> {
    void accept(T value);
}
