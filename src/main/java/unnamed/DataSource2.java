/*
 * Describes a readable data source that is opened for a DataSpec, reports its URI and response
 * headers, accepts transfer listeners and is closed; reading comes from ByteReader, and Factory2
 * creates instances.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface DataSource2 extends ByteReader {

    interface Factory2 {
        DataSource2 create();
    }

    long open(DataSpec dataSpec) throws IOException;

    @Nullable
    Uri getUri();

    /**
     * Sources without headers need not override this, and the default they get is an empty map
     * that cannot be modified.
     */
    default Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }

    void addTransferListener(TransferListener transferListener);

    void close() throws IOException; }
