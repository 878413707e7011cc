package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A class for loading data retrieved directly from a byte array.
 *
 * @param <Data> The type of data that will be retrieved from the byte array.
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    /**
     * Converts a byte array into the given data type.
     *
     * @param <Data> The type of data being converted to.
     */
    public interface ByteArrayConverter<Data> {
        /**
         * Returns class of converted data
         */
        Class<Data> getDataClass();

        /**
         * Converts byte array into the given data type.
         *
         * @param model The byte array.
         */
        Data convert(byte[] model);
    }

    /**
     * Factory for loading {@link InputStream}s from byte arrays.
     */
    public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {

        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> build(
        @NonNull final MultiModelLoaderFactory multiFactory) {
            // Each build returns a new loader whose streams read the caller's array directly,
            // without copying it.
            return new ByteArrayLoader<>(new ByteArrayConverter<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream convert(byte[] model) {
                    return new ByteArrayInputStream(model);
                }
            });
        }

        /**
         * The factory holds no resources, so there is nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for loading {@link ByteBuffer}s from byte arrays.
     */
    public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> build(
        @NonNull final MultiModelLoaderFactory multiFactory) {
            // ByteBuffer.wrap shares the array, so later writes to the array show through in the
            // buffer.
            return new ByteArrayLoader<>(new ByteArrayConverter<ByteBuffer>() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer convert(byte[] model) {
                    return ByteBuffer.wrap(model);
                }
            });
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    private final ByteArrayConverter<Data> converter;

    public ByteArrayLoader(ByteArrayConverter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height,
    @NonNull Options options) {
        // Width, height and options are ignored; the bytes alone decide the key and the data.
        return new LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, converter));
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        // Every array is accepted, including an empty one.
        return true;
    }

    /**
     * Hands back the in-memory array converted to Data, with no I/O and nothing to close or stop.
     */
    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {

        private final byte[] data;
        private final ByteArrayConverter<Data> converter;

        public ByteArrayFetcher(byte[] data, ByteArrayConverter<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // The bytes are already in memory, so they are reported as a local source.
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(@NonNull Priority priority,
        @NonNull DataCallback<? super Data> callback) {
            // The conversion runs on the calling thread and the callback fires before loadData
            // returns, so cancel has nothing left to interrupt.
            callback.onDataReady(converter.convert(data));
        }
        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }
    }
}
