package unnamed;

/** Receives one value (the listeners of {@link PositionAdPoolManager}, registered through {@link ObserverHub}). */
public interface ValueAcceptor<T> {
    void accept(T value);
}
