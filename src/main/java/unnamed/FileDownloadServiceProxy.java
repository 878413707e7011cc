/*
 * Routes download queries and commands to a bound service binder once one is connected, and to
 * static DisconnectedDownloader fallbacks while it is not. isConnected is just a null check on
 * binder, so each forwarding method picks its path per call. Connection is driven by callbacks:
 * startServiceWithCallback starts the service and queues runnables, then onConnected stores the
 * binder, runs and drains that queue and posts a connected event. onDisconnected clears the binder
 * and posts a disconnected event.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.List;

public class FileDownloadServiceProxy implements
    DownloadServiceApi,
    FileDownloadBinder.ConnectListener {

    private static final Class<?> serviceClass = FileDownloadService.SharedMainProcessService.class;
    private FileDownloadBinder binder;
    private boolean foreground = false;
    /**
     * Runnables waiting for the next onConnected; each is run once and then dropped.
     */
    private final ArrayList<Runnable> pendingRunnables = new ArrayList<>();

    @Override
    public boolean isDownloading(int id) {

        if (!isConnected()) {
            return DisconnectedDownloader.isDownloading(id);
        } else {
            return this.binder.isDownloading(id);
        }
    }

    @Override
    public boolean isFileDownloaded(String currentFilePath, String tempFilePath) {

        if (!isConnected()) {
            return DisconnectedDownloader.isFileDownloaded(currentFilePath, tempFilePath);
        } else {
            return this.binder.isFileDownloaded(currentFilePath, tempFilePath);
        }
    }

    @Override
    public boolean isTaskRunning(int id) {

        if (!isConnected()) {
            return DisconnectedDownloader.isTaskRunning(id);
        } else {
            return this.binder.isTaskRunning(id);
        }
    }

    @Override
    public void bindService(Context con) {

        startServiceWithCallback(con, null);
    }

    @Override
    public void unbindService(Context con) {

        // The service is stopped rather than unbound, and binder is cleared at once so later calls
        // take the disconnected path; no disconnected event is posted here.
        con.stopService(new Intent(con, serviceClass));

        this.binder = null;
    }

    @Override
    public boolean isConnected() {

        return this.binder != null;
    }

    @Override
    public boolean isIdle() {

        if (!isConnected()) {
            return DisconnectedDownloader.isIdle();
        } else {
            return this.binder.isIdle();
        }
    }

    @Override
    public void onDisconnected() {

        this.binder = null;
        EventBus2.getDefault().post(new DownloadServiceConnectChangedEvent(
            DownloadServiceConnectChangedEvent.ConnectStatus.disconnected, serviceClass));
    }

    @Override
    public void startServiceWithCallback(Context con, Runnable notify) {

        // A null notify is not queued, which is how bindService starts the service without a
        // callback; the same runnable is queued only once, by equals.
        if ((notify != null) && !pendingRunnables.contains(notify)) {
            pendingRunnables.add(notify);
        }

        final Intent i = new Intent(con, serviceClass);
        // Recomputed on every start, so isForeground reflects the latest start call until
        // stopForeground resets it.
        foreground = ProcessUtils2.isMainProcess(con);
        i.putExtra(StringDecoder.decode(""), foreground);

        if (foreground) {
            if (AdSettings.enabled) {
                AdSettings.register(this, StringDecoder.decode(""));
            }
            // From Android O onward, a foreground start goes through startForegroundService; older
            // versions use plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                con.startForegroundService(i);
            } else {
                con.startService(i);
            }
        } else {
            con.startService(i);
        }
    }

    @Override
    public void pauseAllTasks() {

        if (!isConnected()) {
            DisconnectedDownloader.pauseAllTasks();
        } else {
            this.binder.pauseAllTasks();
        }
    }

    @Override
    public void startForeground(int id, Notification notification) {

        if (!isConnected()) {
            DisconnectedDownloader.startForeground(id, notification);
        } else {
            this.binder.startForeground(id, notification);
        }
    }

    @Override
    public void stopForeground(boolean removeNotification) {

        if (!isConnected()) {
            DisconnectedDownloader.stopForeground(removeNotification);
        } else {
            this.binder.stopForeground(removeNotification);
            // Only the connected path clears the flag; the disconnected fallback leaves foreground
            // unchanged.
            foreground = false;
        }
    }

    @Override
    public void onConnected(FileDownloadBinder binder) {

        this.binder = binder;

        // Running a copy and clearing the original first lets a runnable queue a new callback
        // without modifying the list being iterated; the queued callbacks all run before the
        // connected event is posted.
        final List<Runnable> clone = (List<Runnable>) pendingRunnables.clone();
        pendingRunnables.clear();

        for (Runnable pendingRunnable : clone) {
            pendingRunnable.run();
        }

        EventBus2.getDefault().post(new DownloadServiceConnectChangedEvent(
            DownloadServiceConnectChangedEvent.ConnectStatus.connected, serviceClass));
    }

    @Override
    public long getSofarBytes(int id) {

        if (!isConnected()) {
            return DisconnectedDownloader.getSofarBytes(id);
        } else {
            return this.binder.getSofarBytes(id);
        }
    }

    @Override
    public void stopAllTasks() {

        if (!isConnected()) {
            DisconnectedDownloader.stopAllTasks();
        } else {
            this.binder.stopAllTasks();
        }
    }

    @Override
    public boolean isPaused(int id) {

        if (!isConnected()) {
            return DisconnectedDownloader.isPaused(id);
        } else {
            return this.binder.isPaused(id);
        }
    }

    @Override
    public byte getStatus(int id) {

        if (!isConnected()) {
            return DisconnectedDownloader.getStatus(id);
        } else {
            return this.binder.getStatus(id);
        }
    }

    @Override
    public boolean startDownload(String url, String path, boolean isDirectory, int maxCallbackDelay,
        int maxRetryCount, int bufferSize, boolean reset, FileDownloadHeader header,
        boolean allowWifi) {
        if (!isConnected()) {
            // Only url, path and isDirectory reach the fallback; retry, buffer, header and network
            // options are dropped on this path.
            return DisconnectedDownloader.startDownload(url, path, isDirectory);
        } else {
            this.binder.startDownload(url, path, isDirectory, maxCallbackDelay, maxRetryCount,
                bufferSize, reset, header, allowWifi);
            // Reports success without using any result from the binder.
            return true;
        }
    }

    @Override
    public long getTotalBytes(int id) {

        if (!isConnected()) {
            return DisconnectedDownloader.getTotalBytes(id);
        } else {
            return this.binder.getTotalBytes(id);
        }
    }

    @Override
    public boolean isForeground() {

        return foreground;
    }

}
