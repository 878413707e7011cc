package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

@Deprecated
public final class CacheDataSourceFactory implements DataSource2.Factory2 {

  private final Cache cache;

  private final DataSource2.Factory2 upstreamFactory;

  private final DataSource2.Factory2 cacheReadDataSourceFactory;

  @Nullable private final DataSink.DataSinkFactory cacheWriteDataSinkFactory;
  private final int flags;
  @Nullable private final CacheDataSource.EventListener eventListener;
  @Nullable private final CacheKeyFactory cacheKeyFactory;

  public CacheDataSourceFactory(Cache cache, DataSource2.Factory2 upstreamFactory) {
    this(cache, upstreamFactory, /* flags= */ 0);
  }

  public CacheDataSourceFactory(Cache cache, DataSource2.Factory2 upstreamFactory, int flags) {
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
      DataSource2.Factory2 upstreamFactory,
      DataSource2.Factory2 cacheReadDataSourceFactory,
      @Nullable DataSink.DataSinkFactory cacheWriteDataSinkFactory,
      int flags,
      @Nullable CacheDataSource.EventListener eventListener) {
    this(cache, upstreamFactory, cacheReadDataSourceFactory, cacheWriteDataSinkFactory, flags,
            eventListener, null);
  }

  public CacheDataSourceFactory(
          Cache cache,
          DataSource2.Factory2 upstreamFactory,
          DataSource2.Factory2 cacheReadDataSourceFactory,
          @Nullable DataSink.DataSinkFactory cacheWriteDataSinkFactory,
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
  public CacheDataSource create() {
    return new CacheDataSource(
        cache,
        upstreamFactory.create(),
        cacheReadDataSourceFactory.create(),
        cacheWriteDataSinkFactory == null ? null : cacheWriteDataSinkFactory.create(),
        flags,
        eventListener,
        cacheKeyFactory);
  }
}
