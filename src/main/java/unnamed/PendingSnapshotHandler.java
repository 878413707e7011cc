/*
 * Receives download status snapshots for one task, updates the task's controller for each, and
 * either drops the snapshot or queues it for later delivery to the task's listener. Each notify
 * method first tells the controller whether the task is ongoing or over. It then calls
 * enqueueOrDispatch, which offers the snapshot to a queue and registers this handler with
 * MessageQueue. Later, each handOverMessage call polls one snapshot and routes it by status byte
 * to the matching listener callback, preferring the extended listener's full-size variants. Once a
 * status counts as over by FileDownloadStatus.isOver, the task reference is cleared, so later
 * snapshots are dropped until reassign supplies a new task.
 */
package unnamed;

import com.liulishuo.filedownloader.message.BlockCompleteMessage;
import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class PendingSnapshotHandler implements SnapshotReceiver {

    /**
     * Snapshots waiting for handOverMessage; filled by enqueueOrDispatch and drained one per call
     * in arrival order.
     */
    private Queue<MessageSnapshot> pendingMessages;
    /**
     * Becomes null once a status counted as over is handled; while null, enqueueOrDispatch drops
     * snapshots and reassign is allowed to install a new task.
     */
    private Task.TaskHolder task;
    private Task.TaskController controller;
    /**
     * Set by discard and never reset here; while true, handOverMessage delivers nothing and
     * enqueueOrDispatch stops queueing.
     */
    private boolean paused = false;

    public PendingSnapshotHandler(Task.TaskHolder holder, Task.TaskController controller) {
        initHandler(holder, controller);
    }

    /**
     * Shared by the constructor and reassign; a fresh queue is built each time, so snapshots still
     * waiting for a previous task are not carried over.
     */
    private void initHandler(Task.TaskHolder holder, Task.TaskController controller) {
        // 任务
        this.task = holder;
        // 任务管理者
        this.controller = controller;
        // 等待队列
        this.pendingMessages = new LinkedBlockingQueue<>();
    }

    @Override
    public void reassign(Task.TaskHolder newTask, Task.TaskController newController) {
        // Reuse is only accepted after clearTaskIfDone has cleared the previous task, that is,
        // after it reached a state counted as over.
        if (this.task != null) {
            throw new IllegalStateException(ProcessUtils2.format(
                StringDecoder.decode(""), newTask));
        }

        initHandler(newTask, newController);
    }

    @Override
    public boolean handOverDirectly() {
        return task.getOrigin().isSerial();
    }

    @Override
    public void notifyError(MessageSnapshot snapshot) {
        if (FileDownloadMessenger.debug) {
            FileDownloadMessenger
                .log(this, StringDecoder.decode(""),
                    task, task.getOrigin().getUrl());
        }

        // Error, completed, warn and paused report onOver to the controller before queueing;
        // pending, progress, retry, connected, started and block-complete report onOngoing.
        controller.onOver();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void notifyCompleted(MessageSnapshot snapshot) {
        if (FileDownloadMessenger.debug) {
            FileDownloadMessenger.log(this, StringDecoder.decode(""), task);
        }

        controller.onOver();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void notifyWarn(MessageSnapshot snapshot) {
        if (FileDownloadMessenger.debug) {
            FileDownloadMessenger.log(this, StringDecoder.decode(""), task);
        }

        controller.onOver();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void notifyPending(MessageSnapshot snapshot) {
        final Task task = this.task.getOrigin();

        if (FileDownloadMessenger.debug) {
            FileDownloadMessenger.log(this,
                    StringDecoder.decode(""), task,
                    task.getTotalBytes(), task.getSoFarBytes());
        }

        // A pending snapshot for a task whose retry count is zero or less is neither queued nor
        // reported to the controller; only a debug log is written.
        if (task.getRetryCount() <= 0) {
            if (FileDownloadMessenger.debug) {
                FileDownloadMessenger.log(this,
                        StringDecoder.decode(""), this.task);
            }
            return;
        }

        controller.onOngoing();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void notifyProgress(MessageSnapshot snapshot) {
        if (FileDownloadMessenger.debug) {
            FileDownloadMessenger.log(this,
                    StringDecoder.decode(""), task);
        }

        controller.onOngoing();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void handOverMessage() {
        if (paused) {
            return;
        }

        // Exactly one snapshot is consumed per call, and the queue is first-in first-out, so
        // listener callbacks run in the order snapshots were queued.
        final MessageSnapshot snapshot = this.pendingMessages.poll();
        final byte status = snapshot.getStatus();

        if (this.task == null) {
            throw new IllegalArgumentException(
                    ProcessUtils2
                            .format(
                                    StringDecoder.decode(""),
                                    (int) status,
                                    pendingMessages.size()));
        }

        final Task task = this.task.getOrigin();

        final TaskListener listener = task.getListener();

        final ErrorUtils.Info errorInfo = this.task.getErrorInfo();

        // The task may be cleared here, before any listener runs; the locals task and errorInfo
        // were captured above, so the callbacks below still have them.
        clearTaskIfDone(status);

        // Even when nothing is delivered, the snapshot has already been taken off the queue and
        // may already have cleared the task.
        if (listener == null || listener.isInvalidated()) {
            return;
        }

        // 4: block complete, reported and then handed on as a completed message
        if (status == 4) {
            // The converted completed snapshot goes back through notifyCompleted, which queues it
            // for a later handOverMessage call; any throwable from the listener or conversion
            // becomes an error snapshot through errorInfo.wrap and is passed to notifyError.
            try {
                listener.onComplete(task);
                notifyCompleted(
                    ((BlockCompleteMessage) snapshot).transmitToCompleted()
                );
            } catch (Throwable e) {
                this.notifyError(errorInfo.wrap(e));
            }
            return;
        }

        // Null when the listener is a plain TaskListener; in cases with two variants, the extended
        // path passes large byte counts and the plain path small ones.
        final ExtendedTaskListener extListener =
                (listener instanceof ExtendedTaskListener) ?
                        ((ExtendedTaskListener) listener) : null;

        // Any status value not listed here falls through without a callback.
        switch (status) {
            case 1:
                if (extListener != null) {
                    extListener.onPendingFull(task,
                            snapshot.getLargeSofarBytes(),
                            snapshot.getLargeTotalBytes());
                } else {
                    listener.onPending(task,
                            snapshot.getSmallSofarBytes(),
                            snapshot.getSmallTotalBytes());
                }
                break;

            case 6:
                listener.onStarted(task);
                break;

            case -4:
                listener.onWarn(task);
                break;

            case 3:
                if (extListener != null) {
                    // Retry passes the task's own byte counts as the last argument rather than a
                    // total taken from the snapshot.
                    extListener.onRetryFull(
                            task,
                            snapshot.getLargeSofarBytes(),
                            task.getSoFarBytes());
                } else {
                    listener.onRetry(
                            task,
                            snapshot.getSmallSofarBytes(),
                            task.getSmallFileTotalBytes());
                }
                break;


            case 5:
                if (extListener != null) {
                    extListener.onProgressFull(
                            task,
                            snapshot.getThrowable(),
                            snapshot.getRetryingTimes(),
                            snapshot.getLargeSofarBytes());
                } else {
                    listener.onProgress(
                            task,
                            snapshot.getThrowable(),
                            snapshot.getRetryingTimes(),
                            snapshot.getSmallSofarBytes());
                }
                break;

            case -1:
                listener.onError(task, snapshot.getThrowable());

                break;

            case -2:
                if (extListener != null) {
                    extListener.onPausedFull(task,
                            snapshot.getLargeSofarBytes(),
                            snapshot.getLargeTotalBytes());
                } else {
                    listener.onPaused(task,
                            snapshot.getSmallSofarBytes(),
                            snapshot.getSmallTotalBytes());
                }
                break;

            case 2:
                if (extListener != null) {
                    // Here the extended path passes the task's total bytes and the plain path the
                    // task's small so-far bytes; both take the total from the snapshot.
                    extListener.onConnectedFull(
                            task,
                            snapshot.getEtag(),
                            snapshot.isResuming(),
                            task.getTotalBytes(),
                            snapshot.getLargeTotalBytes());

                } else {
                    listener.onConnected(
                            task,
                            snapshot.getEtag(),
                            snapshot.isResuming(),
                            task.getSmallFileSoFarBytes(),
                            snapshot.getSmallTotalBytes());
                }
                break;
            case -3:
                listener.onFinish(task);


                break;
        }
    }

    /**
     * Example: with an over status and two snapshots still queued, a warning is logged with the
     * head snapshot's id, the count 2 and its status, then the task is cleared; the queued
     * snapshots remain in the queue.
     */
    private void clearTaskIfDone(int status) {
        if (FileDownloadStatus.isOver(status)) {
            if (!pendingMessages.isEmpty()) {
                final MessageSnapshot snapshot = pendingMessages.peek();
                FileDownloadMessenger.warn(this,
                        StringDecoder.decode(""),
                        this,
                        snapshot.getId(),
                        pendingMessages.size(),
                        snapshot.getStatus());
            }

            this.task = null;
        }
    }

    @Override
    public void discard() {
        paused = true;
    }

    /**
     * Three outcomes: with no task the snapshot is dropped with only a debug log; when paused or
     * listener-less it is not queued but may still end the task; otherwise it is queued and this
     * handler is handed to MessageQueue so handOverMessage runs later.
     */
    private void enqueueOrDispatch(MessageSnapshot snapshot) {
        if (task == null) {
            if (FileDownloadMessenger.debug) {
                FileDownloadMessenger.log(this,
                        StringDecoder.decode(""),
                        snapshot.getId(),
                        snapshot.getStatus());
                return;
            }
            return;
        }

        if (paused || task.getOrigin().getListener() == null) {
            // In serial mode a block-complete snapshot that will not be delivered must still
            // signal onOver, because the notifyCompleted call that handOverMessage would make for
            // it never happens.
            if ((SerialSettings.isSerial() || task.isSerialTask()) &&
                    (snapshot.getStatus() == 4)) {
                controller.onOver();
            }

            // Lets a dropped final snapshot still clear the task.
            clearTaskIfDone(snapshot.getStatus());
        } else {
           this.pendingMessages.offer(snapshot);
           MessageQueue.getInstance().enqueue(this);
        }
    }

    @Override
    public boolean isBlockingCompleted() {
        // Peeks without removing; true when the next snapshot to be handed over has the
        // block-complete status 4.
        return pendingMessages.peek().getStatus() == 4;
    }

    @Override
    public boolean notifyBegin() {
        if (FileDownloadMessenger.debug) {
            FileDownloadMessenger.log(this, StringDecoder.decode(""), task);
        }
        // With no task, onBegin is skipped and false is returned after a warning with the queue
        // size.
        if (task == null) {
            FileDownloadMessenger
                    .warn(
                            this,
                            StringDecoder.decode(""),
                            pendingMessages.size());
            return false;
        }

        controller.onBegin();
        return true;
    }

    @Override
    public void notifyRetry(MessageSnapshot snapshot) {
        if (FileDownloadMessenger.debug) {
            FileDownloadMessenger.log(this, StringDecoder.decode(""), task);
        }

        controller.onOngoing();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void notifyConnected(MessageSnapshot snapshot) {
        if (FileDownloadMessenger.debug) {
            // Only read when debug logging is on; the origin's tag, path and URL go into the log.
            final Task task = this.task.getOrigin();
            FileDownloadMessenger.log(this,
                    StringDecoder.decode(""), this.task,
                    task.getTag(), task.getPath(), task.getUrl());
        }

        controller.onOngoing();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void notifyPaused(MessageSnapshot snapshot) {
        if (FileDownloadMessenger.debug) {
            FileDownloadMessenger.log(this, StringDecoder.decode(""), task);
        }

        controller.onOver();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void notifyStarted(MessageSnapshot snapshot) {
        if (FileDownloadMessenger.debug) {
            FileDownloadMessenger.log(this, StringDecoder.decode(""), task);
        }
        controller.onOngoing();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public void notifyBlockComplete(MessageSnapshot snapshot) {
        if (FileDownloadMessenger.debug) {
            FileDownloadMessenger
                    .log(this,
                            StringDecoder.decode(""),
                            task, Thread.currentThread().getName());
        }
        controller.onOngoing();
        enqueueOrDispatch(snapshot);
    }

    @Override
    public String toString() {
        // The id is -1 when no task is assigned.
        return ProcessUtils2.format(
                StringDecoder.decode(""),
                task == null ? -1 : task.getOrigin().getId(), super.toString());
    }
}
