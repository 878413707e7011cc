/*
 * Creates CacheDataSource instances that read through one shared Cache. Each call builds fresh
 * upstream and cache-read sources, plus a fresh cache-write sink when a sink factory is
 * configured. The shorter constructors each delegate to the next longer one and fill in defaults:
 * flags 0, a FileDataSource factory for cache reads, a CacheDataSink factory bound to the same
 * cache, and null for the listener and the key factory. All settings are fixed at construction and
 * shared by every source it creates.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

@Deprecated
public final class CacheDataSourceFactory implements DataSource.Factory {

  private final Cache cache;

  private final DataSource.Factory upstreamFactory;

  private final DataSource.Factory cacheReadDataSourceFactory;

  /**
   * When this is null, createDataSource passes a null sink, so the sources it returns are built
   * without a cache-write sink.
   */
  @Nullable private final DataSink.Factory cacheWriteDataSinkFactory;
  private final int flags;
  @Nullable private final CacheDataSource.EventListener eventListener;
  @Nullable private final CacheKeyFactory cacheKeyFactory;

  public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory) {
    this(cache, upstreamFactory, /* flags= */ 0);
  }

  /**
   * The write sink factory is bound to the same cache the sources read from, so data written
   * during playback lands where later reads look.
   */
  public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory, int flags) {
    this(
        cache,
        upstreamFactory,
        new FileDataSource.Factory(),
        new CacheDataSink.Factory().setCache(cache),
        flags,
        null);
  }

  public CacheDataSourceFactory(
      Cache cache,
      DataSource.Factory upstreamFactory,
      DataSource.Factory cacheReadDataSourceFactory,
      @Nullable DataSink.Factory cacheWriteDataSinkFactory,
      int flags,
      @Nullable CacheDataSource.EventListener eventListener) {
    this(cache, upstreamFactory, cacheReadDataSourceFactory, cacheWriteDataSinkFactory, flags,
            eventListener, null);
  }

  /**
   * Only this constructor assigns fields; every other constructor ends here after supplying its
   * defaults.
   */
  public CacheDataSourceFactory(
          Cache cache,
          DataSource.Factory upstreamFactory,
          DataSource.Factory cacheReadDataSourceFactory,
          @Nullable DataSink.Factory cacheWriteDataSinkFactory,
          int flags,
          @Nullable CacheDataSource.EventListener eventListener,
          @Nullable CacheKeyFactory cacheKeyFactory) {
    this.cache = cache;
    this.upstreamFactory = upstreamFactory;
    this.cacheReadDataSourceFactory = cacheReadDataSourceFactory;
    this.cacheWriteDataSinkFactory = cacheWriteDataSinkFactory;
    this.flags = flags;
    this.eventListener = eventListener;
    this.cacheKeyFactory = cacheKeyFactory;
  }

  @Override
  public CacheDataSource createDataSource() {
    // Each call asks the factories for new instances. The returned sources share only the cache,
    // flags, listener and key factory.
    return new CacheDataSource(
        cache,
        upstreamFactory.createDataSource(),
        cacheReadDataSourceFactory.createDataSource(),
        cacheWriteDataSinkFactory == null ? null : cacheWriteDataSinkFactory.createDataSink(),
        flags,
        eventListener,
        cacheKeyFactory);
  }
}
