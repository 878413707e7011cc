package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * A {@link Loader.Loadable} for loading data that can be parsed into a model class.
 *
 * @param <T> The type of the parsed data.
 */
public final class ParsingLoadable<T extends Object> implements Loader.Loadable {


  /** Used to parse data from the loaded stream. */
  public interface Parser<T extends Object> {

    /**
     * Parses the data.
     *
     * @param uri The URI from which the data was loaded.
     * @param inputStream The stream from which data should be read.
     * @return The parsed object.
     * @throws IOException If an error occurs reading data.
     */
    T parse(Uri uri, InputStream inputStream) throws IOException;
  }

  /** The data spec. */
  public final DataSpec dataSpec;

  /** The type of data being loaded. */
  public final int type;

  /** Identifier of the load task. */
  public final long loadTaskId;

  private final StatsDataSource dataSource;
  private final Parser<? extends T> parser;

  private volatile @Nullable T result;

  /**
   * @param dataSource A {@link DataSource} to read the data.
   * @param uri The {@link Uri} to read.
   * @param type See {@link #type}.
   * @param parser Parses the output of the {@link DataSource}.
   */
  public ParsingLoadable(
      DataSource dataSource,
      Uri uri,
      int type,
      Parser<? extends T> parser) {
    this(dataSource, new DataSpec.Builder().setUri(uri).setFlags(1)
        .build(), type, parser);
  }

  /**
   * Load a {@link DataSpec} from a data source.
   *
   * @param dataSource A {@link DataSource} to read the data.
   * @param parser Parses the output of the {@link DataSource}.
   * @param uri The {@link Uri} to read.
   * @param type The type of the data being loaded.
   * @param <T> The type of parsed object.
   * @return The parsed object.
   * @throws IOException If an error occurs loading the data.
   */
  public static <T> T loadFromUri(
      DataSource dataSource, Parser<? extends T> parser, Uri uri, int type) throws IOException {
    ParsingLoadable<T> loadable = new ParsingLoadable<>(dataSource, uri, type, parser);
    loadable.load();
    return Assertions.checkNotNull(loadable.getResult());
  }

  /**
   * Load a {@link DataSpec} from a data source.
   *
   * @param dataSource A {@link DataSource} to read the data.
   * @param parser Parses the output of the {@link DataSource}.
   * @param dataSpec The {@link DataSpec} to read.
   * @param type The type of the data being loaded.
   * @param <T> The type of parsed object.
   * @return The parsed object.
   * @throws IOException If an error occurs loading the data.
   */
  public static <T> T loadFromDataSpec(
      DataSource dataSource, Parser<? extends T> parser, DataSpec dataSpec, int type)
      throws IOException {
    ParsingLoadable<T> loadable = new ParsingLoadable<>(dataSource, dataSpec, type, parser);
    loadable.load();
    return Assertions.checkNotNull(loadable.getResult());
  }

  /**
   * @param dataSource A {@link DataSource} to read the data.
   * @param dataSpec Defines the data to be read.
   * @param type See {@link #type}.
   * @param parser Parses the output of the {@link DataSource}.
   */
  public ParsingLoadable(
      DataSource dataSource,
             DataSpec dataSpec,
      int type,
      Parser<? extends T> parser) {
    this.dataSource = new StatsDataSource(dataSource);
    this.dataSpec = dataSpec;
    this.type = type;
    this.parser = parser;
    loadTaskId = SystemClock.elapsedRealtime();
  }

  /** Returns the number of bytes that have been loaded. */
  public long getBytesLoaded() {
    return dataSource.getBytesRead();
  }

  /** Returns the {@link Uri} from which data is being loaded. */
  public Uri getUri() {
    return dataSource.getLastOpenedUri();
  }

  /** Returns the response headers associated with the latest response. */
  public Map<String, List<String>> getResponseHeaders() {
    return dataSource.getResponseHeaders();
  }

  /** Returns the data that was loaded. */
  public final @Nullable T getResult() {
    return result;
  }

  @Override
  public final void cancelLoad() {}

  @Override
  public final void load() throws IOException {
    dataSource.resetBytesRead();
    DataSourceInputStream dataSourceSession = new DataSourceInputStream(dataSource, dataSpec);
    try {
      dataSourceSession.open();
      Uri uri = Assertions.checkNotNull(dataSource.getUri());
      result = parser.parse(uri, dataSourceSession);
    } finally {
      Util.closeQuietly(dataSourceSession);
    }
  }
}
