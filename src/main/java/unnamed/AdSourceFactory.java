package unnamed;

/** Makes the {@link AdChannel} of an ad source with the parallel priority its strategy gives ({@link AdStrategyResolver}). */
public interface AdSourceFactory {
    AdChannel createSource(String sourceName);

    int getPriority(String sourceName);
}
