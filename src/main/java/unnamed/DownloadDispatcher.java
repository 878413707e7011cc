/*
 * Routes download message snapshots to the task holders registered under the snapshot's id.
 * onMessage looks the holders up in TaskRegistry and hands them to dispatchSnapshot, which offers
 * the snapshot to each holder's listener in fixed passes, taking that holder's lock for each call
 * and stopping at the first listener that accepts. Snapshots no listener claims, and ids with no
 * holders, are reported through AdSettings.logState.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.List;

/**
 * The dispatcher of the message.
 */
public class DownloadDispatcher implements DownloadListeners.DownloadListener {
    /**
     * Passes run in order: retry (only with several holders and status -3), complete, error
     * (status -4), then handleSingle for a lone holder. Example: two holders, status -4, neither
     * completing nor taking the error, yields false.
     */
    private boolean dispatchSnapshot(List<DownloadTask.TaskHolder> list, MessageSnapshot messageSnapshot) {
        if (list.size() > 1 && messageSnapshot.getStatus() == -3) {
            for (DownloadTask.TaskHolder taskHolder : list) {
                synchronized (taskHolder.getLock()) {
                    if (taskHolder.getListener().handleRetry(messageSnapshot)) {
                        AdSettings.log(this, StringDecoder.decode(""));
                        return true;
                    }
                }
            }
        }
        for (DownloadTask.TaskHolder taskHolder2 : list) {
            synchronized (taskHolder2.getLock()) {
                if (taskHolder2.getListener().handleComplete(messageSnapshot)) {
                    AdSettings.log(this, StringDecoder.decode(""));
                    return true;
                }
            }
        }
        int status = messageSnapshot.getStatus();
        if (-4 == status) {
            for (DownloadTask.TaskHolder taskHolder3 : list) {
                synchronized (taskHolder3.getLock()) {
                    if (taskHolder3.getListener().handleError(messageSnapshot)) {
                        AdSettings.log(this, StringDecoder.decode(""));
                        return true;
                    }
                }
            }
        }
        // A lone holder always gets the final say, so its handleSingle result is returned even
        // when false; two or more holders fall through to false.
        if (list.size() == 1) {
            DownloadTask.TaskHolder taskHolder4 = list.get(0);
            synchronized (taskHolder4.getLock()) {
                AdSettings.log(this, StringDecoder.decode(""));
                return taskHolder4.getListener().handleSingle(messageSnapshot);
            }
        }
        return false;
    }

    @Override
    public void onMessage(MessageSnapshot messageSnapshot) {
        // Lock on the interned id string so snapshots of the same download are handled one at a time
        synchronized (Integer.toString(messageSnapshot.getId()).intern()) {
            List<DownloadTask.TaskHolder> tasks = TaskRegistry.getInstance().getTasks(messageSnapshot.getId());
            if (tasks.size() > 0) {
                // Only the first holder's origin is read, and only for the debug log.
                DownloadTask origin = tasks.get(0).getOrigin();
                if (AdSettings.debug) {
                    AdSettings.log(this, StringDecoder.decode(""), Integer.valueOf(messageSnapshot.getId()), Integer.valueOf(origin.getId()), Byte.valueOf(messageSnapshot.getStatus()), Integer.valueOf(tasks.size()));
                }
                // When no listener claims the snapshot, the state log lists the snapshot id, its
                // status, the holder count and each holder's origin id.
                if (!dispatchSnapshot(tasks, messageSnapshot)) {
                    String decode = StringDecoder.decode("");
                    String decode2 = StringDecoder.decode("");
                    String decode3 = StringDecoder.decode("");
                    StringBuilder sb = new StringBuilder(decode + messageSnapshot.getId() + decode2 + ((int) messageSnapshot.getStatus()) + decode3 + tasks.size());
                    for (DownloadTask.TaskHolder taskHolder : tasks) {
                        sb.append(StringDecoder.decode(""));
                        sb.append(taskHolder.getOrigin().getId());
                    }
                    AdSettings.logState(this, sb.toString());
                }
            } else {
                AdSettings.logState(this, StringDecoder.decode(""), Byte.valueOf(messageSnapshot.getStatus()));
            }
        }
    }
}
