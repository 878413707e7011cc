package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.util.List;

/** Factory for playlist parsers that wrap the parsers created by a delegate {@link HlsPlaylistParserFactory} to filter them based on the provided {@code streamKeys}. */
public final class FilteringHlsPlaylistParserFactory implements HlsPlaylistParserFactory {

  private final HlsPlaylistParserFactory hlsPlaylistParserFactory;
  private final List<StreamKey> streamKeys;

  /**
   * Creates a new instance.
   *
   * @param hlsPlaylistParserFactory The {@link HlsPlaylistParserFactory} for delegating calls.
   * @param streamKeys The {@link StreamKey StreamKeys} to filter the {@link HlsPlaylist}.
   */
  public FilteringHlsPlaylistParserFactory(
      HlsPlaylistParserFactory hlsPlaylistParserFactory, List<StreamKey> streamKeys) {
    this.hlsPlaylistParserFactory = hlsPlaylistParserFactory;
    // The key list is stored as given, without a copy.
    this.streamKeys = streamKeys;
  }

  @Override
  public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(
      HlsMasterPlaylist masterPlaylist, @Nullable HlsMediaPlaylist previousMediaPlaylist) {
    // Every parser from the delegate is wrapped, so each later playlist load is filtered by the
    // same stream keys.
    ParsingLoadable.Parser<HlsPlaylist> parser =
        hlsPlaylistParserFactory.createPlaylistParser(masterPlaylist, previousMediaPlaylist);
    return new FilteringManifestParser<>(parser, streamKeys);
  }

  @Override
  public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
    // The initial parser is wrapped too, so the first playlist loaded is filtered as well.
    ParsingLoadable.Parser<HlsPlaylist> parser = hlsPlaylistParserFactory.createPlaylistParser();
    return new FilteringManifestParser<>(parser, streamKeys);
  }
}
