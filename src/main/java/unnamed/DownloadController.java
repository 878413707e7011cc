/*
 * Extends ExoPlayer's DownloadIndex lookup interface with methods that change stored downloads:
 * setting a stop reason for one download or as the default, adding, removing one or all, and
 * resuming. Every method may throw IOException.
 */
package unnamed;

import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadIndex;

import java.io.IOException;

/**
 * Write operations on stored downloads, called from a worker thread.
 */
@WorkerThread
public interface DownloadController extends DownloadIndex {
    void setStopReason(String id, int reason) throws IOException;

    void setDefaultStopReason(int reason) throws IOException;

    void removeDownload(String id) throws IOException;

    void removeAllDownloads() throws IOException;

    void addDownload(Download download) throws IOException;

    void resumeDownloads() throws IOException;
}
