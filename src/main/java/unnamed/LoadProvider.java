package unnamed;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Provides the model loader, resource decoder and source encoder used for a load.
 */
public interface LoadProvider<T, A, R> {
    /** Returns the {@link ModelLoader}. */
    ModelLoader<A, R> getModelLoader();

    /** Returns the {@link ResourceDecoder}. */
    ResourceDecoder<A, T> getResourceDecoder();

    /** Returns the {@link Encoder}. */
    Encoder<A> getSourceEncoder();
}
