/*
 * Collects optional settings for an ImageLoader3, then build fills each unset component with a
 * default before constructing the loader. Setters store values in fields and return this for
 * chaining, except setListener, which returns void. build creates executors, cache config, pools,
 * disk cache factory, memory sizer and Engine in an order where later defaults read earlier ones.
 * It then freezes the listener list and builds the options. Some fields hold values that their
 * setters name differently; for example, the disk executor lives in defaultOptions.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LoaderBuilder {
    /**
     * Null until the first addRequestListener; build replaces it with an unmodifiable or empty
     * list.
     */
    @Nullable
    private List<RequestListener<Object>> requestListeners;
    @Nullable
    private ListenerDispatcher.Listener2 listener;
    /**
     * One of the android.util.Log priorities 2 to 6; the constructor starts it at 4, Log.INFO.
     */
    private int logLevel;
    private ArrayPool arrayPool;
    private CacheFactory cacheFactory;
    private ExecutorFactory sourceExecutor;
    /**
     * Holds the disk executor from setDiskExecutor; build falls back to
     * ExecutorFactory.newDiskExecutor().
     */
    private ExecutorFactory defaultOptions;
    private BitmapPool bitmapPool;
    private boolean hardwareEnabled;
    /**
     * Set by setExecutorFactory; build falls back to the animation executor.
     */
    private ExecutorFactory animationExecutor;
    private MemorySizer.MemorySizerBuilder memorySizer;
    /**
     * Holds the DataFetcherFactory from setFetcherFactory; build falls back to
     * DefaultFetcherFactory.
     */
    private DataFetcherFactory diskExecutor;
    private CacheConfig2 cacheConfig;
    private ImageLoader3.LoaderConfigBuilder defaultOptionsFactory;
    private Engine engine;
    /**
     * Gathers the flag options; build builds it and passes the result to both the
     * ListenerDispatcher and ImageLoader3.
     */
    private final OptionsBuilder.OptionsBuilderImpl requestOptions;
    /**
     * Transcoder factories keyed by target class, filled by registerTranscoder.
     */
    private final Map<Class<?>, TranscoderFactory<?, ?>> transcoders;

    public static final class NoOpOption implements OptionsBuilder.Option {
        private NoOpOption() {
        }
    }

    public static final class ThirdFlagOption implements OptionsBuilder.Option {
    }

    public static final class Api29FlagOption implements OptionsBuilder.Option {
    }

    public static final class ExtraFlagOption implements OptionsBuilder.Option {
    }

    public static final class FirstFlagOption implements OptionsBuilder.Option {
    }

    public static final class LogLevelOption implements OptionsBuilder.Option {
        public final int value;

        public LogLevelOption(int value) {
            this.value = value;
        }
    }

    @NonNull
    public LoaderBuilder addRequestListener(@NonNull RequestListener<Object> requestListener) {
        // The list is created lazily. After build, the field holds an unmodifiable list, so a
        // later call here throws UnsupportedOperationException.
        if (this.requestListeners == null) {
            this.requestListeners = new ArrayList<>();
        }
        this.requestListeners.add(requestListener);
        return this;
    }

    @NonNull
    public LoaderBuilder setDiskExecutor(@Nullable ExecutorFactory executorFactory) {
        this.defaultOptions = executorFactory;
        return this;
    }

    @NonNull
    public LoaderBuilder setFetcherFactory(@Nullable DataFetcherFactory factory) {
        this.diskExecutor = factory;
        return this;
    }

    public LoaderBuilder setFirstFlag(boolean z) {
        this.requestOptions.transcoders(new FirstFlagOption(), z);
        return this;
    }

    @NonNull
    public LoaderBuilder setHardwareEnabled(boolean z) {
        this.hardwareEnabled = z;
        return this;
    }

    public LoaderBuilder setApi29Flag(boolean z) {
        // The flag is stored as true only when requested and the device runs API 29 or later; on
        // API 28, setApi29Flag(true) stores false.
        this.requestOptions.transcoders(new Api29FlagOption(), z && Build.VERSION.SDK_INT >= 29);
        return this;
    }

    public LoaderBuilder setThirdFlag(boolean z) {
        this.requestOptions.transcoders(new ThirdFlagOption(), z);
        return this;
    }

    @NonNull
    public LoaderBuilder setCacheFactory(@Nullable CacheFactory cacheFactory) {
        this.cacheFactory = cacheFactory;
        return this;
    }

    @NonNull
    public LoaderBuilder setLogLevel(int i) {
        // Accepts 2 through 6, Log.VERBOSE to Log.ERROR; for example, 7 (Log.ASSERT) throws.
        if (i < 2 || i > 6) {
            throw new IllegalArgumentException("Log level must be one of Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, or Log.ERROR");
        }
        this.logLevel = i;
        return this;
    }

    @Deprecated
    public LoaderBuilder setSourceExecutorDeprecated(@Nullable ExecutorFactory executorFactory) {
        // Deprecated alias that only forwards to setSourceExecutor.
        return setSourceExecutor(executorFactory);
    }

    public LoaderBuilder setEngine(Engine engine) {
        this.engine = engine;
        return this;
    }

    @NonNull
    public LoaderBuilder setSourceExecutor(@Nullable ExecutorFactory executorFactory) {
        this.sourceExecutor = executorFactory;
        return this;
    }

    @NonNull
    public LoaderBuilder setMemorySizer(@Nullable MemorySizer.MemorySizerBuilder memorySizerBuilder) {
        this.memorySizer = memorySizerBuilder;
        return this;
    }

    @NonNull
    public LoaderBuilder setMemoryCacheConfig(@NonNull CacheConfig2.CacheConfigBuilder cacheConfigBuilder) {
        // The config is built at once, so later changes to the passed builder are not seen.
        return setCacheConfig(cacheConfigBuilder.build());
    }

    @NonNull
    public LoaderBuilder setCacheConfig(@Nullable CacheConfig2 cacheConfig) {
        this.cacheConfig = cacheConfig;
        return this;
    }

    @NonNull
    public LoaderBuilder setExecutorFactory(@Nullable ExecutorFactory executorFactory) {
        this.animationExecutor = executorFactory;
        return this;
    }

    public LoaderBuilder() {
        this.transcoders = new ArrayMap<>();
        this.requestOptions = new OptionsBuilder.OptionsBuilderImpl();
        this.logLevel = 4;
        // The default factory returns a fresh RequestOptions on every call, so loaders never share
        // one instance.
        this.defaultOptionsFactory = new ImageLoader3.LoaderConfigBuilder() {
            @Override
            @NonNull
            public RequestOptions build() {
                return new RequestOptions();
            }
        };
    }

    @NonNull
    public ImageLoader3 build(@NonNull Context context, List<LibraryModule> list, ComponentRegistry registry) {
        // Each default is created only when the caller left that component unset; supplied
        // components are used as given.
        if (this.sourceExecutor == null) {
            this.sourceExecutor = ExecutorFactory.newSourceExecutor();
        }
        if (this.defaultOptions == null) {
            this.defaultOptions = ExecutorFactory.newDiskExecutor();
        }
        if (this.animationExecutor == null) {
            this.animationExecutor = ExecutorFactory.newAnimationExecutor();
        }
        // The cache config must exist before the pools and the disk cache factory, which read
        // their sizes from it.
        if (this.cacheConfig == null) {
            this.cacheConfig = new CacheConfig2.CacheConfigBuilder(context).build();
        }
        if (this.diskExecutor == null) {
            this.diskExecutor = new DefaultFetcherFactory();
        }
        if (this.bitmapPool == null) {
            int size = this.cacheConfig.getBitmapPoolSize();
            // A positive pool size gets an LRU pool; a size of 0 or less falls back to
            // DefaultBitmapPool.
            if (size > 0) {
                this.bitmapPool = new LruBitmapPool(size);
            } else {
                this.bitmapPool = new DefaultBitmapPool();
            }
        }
        if (this.arrayPool == null) {
            this.arrayPool = new LruArrayPool(this.cacheConfig.getArrayPoolSize());
        }
        if (this.cacheFactory == null) {
            this.cacheFactory = new InternalDiskCacheFactory(this.cacheConfig.getCacheSize());
        }
        if (this.memorySizer == null) {
            this.memorySizer = new DefaultMemorySizer(context);
        }
        // Built last among the components because it needs the cache factory, memory sizer and
        // executors. A caller-supplied Engine is used as is, so hardwareEnabled and the executors
        // set here do not reach it.
        if (this.engine == null) {
            this.engine = new Engine(this.cacheFactory, this.memorySizer, this.defaultOptions, this.sourceExecutor, ExecutorFactory.newEngineExecutor(), this.animationExecutor, this.hardwareEnabled);
        }
        List<RequestListener<Object>> list2 = this.requestListeners;
        // The list is frozen here so ImageLoader3 receives a list it cannot change; with no
        // listeners, it gets an empty list.
        if (list2 == null) {
            this.requestListeners = Collections.emptyList();
        } else {
            this.requestListeners = Collections.unmodifiableList(list2);
        }
        OptionsBuilder optionsBuilder = this.requestOptions.build();
        // The listener may be null; the dispatcher and the loader share the same built options.
        ListenerDispatcher dispatcher = new ListenerDispatcher(this.listener, optionsBuilder);
        return new ImageLoader3(context, this.engine, this.cacheFactory, this.bitmapPool, this.arrayPool, dispatcher, this.diskExecutor, this.logLevel, this.defaultOptionsFactory, this.transcoders, this.requestListeners, list, registry, optionsBuilder);
    }

    @NonNull
    public LoaderBuilder setDefaultRequestOptions(@NonNull ImageLoader3.LoaderConfigBuilder loaderConfigBuilder) {
        this.defaultOptionsFactory = Checks.checkNotNull(loaderConfigBuilder);
        return this;
    }

    @NonNull
    public LoaderBuilder setArrayPool(@Nullable ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
        return this;
    }

    /**
     * Returns void, so it cannot be chained like the other setters.
     */
    public void setListener(@Nullable ListenerDispatcher.Listener2 listener2) {
        this.listener = listener2;
    }

    @NonNull
    public LoaderBuilder setBitmapPool(@Nullable BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
        return this;
    }

    @NonNull
    public LoaderBuilder setDefaultOptions(@Nullable final RequestOptions options) {
        return setDefaultRequestOptions(new ImageLoader3.LoaderConfigBuilder() {
            @Override
            @NonNull
            public RequestOptions build() {
                // The same options instance is returned on every call; a null value instead yields
                // a new RequestOptions each time.
                RequestOptions result = options;
                return result != null ? result : new RequestOptions();
            }
        });
    }

    @NonNull
    public <T> LoaderBuilder registerTranscoder(@NonNull Class<T> cls, @Nullable TranscoderFactory<?, T> transcoderFactory) {
        // A second registration for the same class replaces the first; a null factory is stored as
        // given.
        this.transcoders.put(cls, transcoderFactory);
        return this;
    }
}
