package unnamed;

/**
 * Provides the model loader, resource decoder and source encoder used for a load.
 */
public interface LoadProvider<T, A, R> {
    /** Returns the {@link ModelLoaderPair}. */
    ModelLoaderPair<A, R> getModelLoader();

    /** Returns the {@link ResourceDecoder}. */
    ResourceDecoder<A, T> getResourceDecoder();

    /** Returns the {@link SourceEncoder}. */
    SourceEncoder<A> getSourceEncoder();
}
