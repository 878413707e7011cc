/*
 * Runs one push of a batch of remote ref updates. The constructor indexes the updates by remote
 * ref name. push then opens a connection, checks each update against the refs the remote
 * advertises, sends only those that pass, and afterwards updates local tracking refs. Statuses are
 * set on the RemoteRefUpdate objects the caller passed in. In atomic mode one rejection cancels
 * the whole batch. The rev walker is closed when push ends, so an instance serves a single push.
 */
package unnamed;

import static org.eclipse.jgit.transport.RemoteRefUpdate.Status.NON_EXISTING;
import static org.eclipse.jgit.transport.RemoteRefUpdate.Status.NOT_ATTEMPTED;
import static org.eclipse.jgit.transport.RemoteRefUpdate.Status.OK;
import static org.eclipse.jgit.transport.RemoteRefUpdate.Status.REJECTED_NONFASTFORWARD;
import static org.eclipse.jgit.transport.RemoteRefUpdate.Status.REJECTED_OTHER_REASON;
import static org.eclipse.jgit.transport.RemoteRefUpdate.Status.REJECTED_REMOTE_CHANGED;
import static org.eclipse.jgit.transport.RemoteRefUpdate.Status.UP_TO_DATE;

import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.transport.RemoteRefUpdate;
import org.eclipse.jgit.transport.RemoteRefUpdate.Status;
import org.eclipse.jgit.transport.Transport;

public class PushProcess {
    /**
     * Read once from the ErrorMessages singleton when the class initializes. It names the progress
     * task that push begins.
     */
    public static final String PUSH_TASK_NAME = ErrorMessages.getInstance().pushTaskName;

    /**
     * Set by push from transport.openPush. collectUpdates reads it, so collectUpdates is only
     * valid after that assignment.
     */
    private RefUpdateSender connection;

    private final RevWalker revWalk;
    private final Transport transport;
    /**
     * Keyed by remote ref name in the caller's order. The constructor allows one update per name.
     */
    private final Map<String, RemoteRefUpdate> pendingUpdates;
    private final OutputStream outputStream;
    private List<String> advertisedRefs;

    public PushProcess(final Transport transport,
                       final Collection<RemoteRefUpdate> toPush) throws TransportException {
        // Delegates with a null output stream.
        this(transport, toPush, null);
    }

    /**
     * Writes the local tracking ref for each update that pushed or was already current and has
     * one. An IOException for one ref is dropped and the loop goes on to the next.
     */
    private void writeUpdates() {
        for (final RemoteRefUpdate rru : pendingUpdates.values()) {
            Status status = rru.getStatus();
            if (rru.hasTrackingRefUpdate() && (status == UP_TO_DATE || status == OK))
                try {
                    rru.updateTrackingRef(revWalk);
                } catch (IOException err) {
                }
        }
    }

    /**
     * Used for dry runs. Every update still NOT_ATTEMPTED after collectUpdates would have been
     * sent, so it is reported as OK even though nothing is sent.
     */
    private void markNotAttempted() {
        for (final RemoteRefUpdate rru : pendingUpdates.values()) {
            if (rru.getStatus() == NOT_ATTEMPTED)
                rru.setStatus(OK);
        }
    }

    /**
     * Builds the ordered map of updates to send. Each update left out gets a status explaining
     * why.
     */
    private Map<String, RemoteRefUpdate> collectUpdates() throws TransportException {
        final boolean atomic = transport.isPushAtomic();
        final Map<String, RemoteRefUpdate> result = new LinkedHashMap<String, RemoteRefUpdate>();
        for (final RemoteRefUpdate rru : pendingUpdates.values()) {
            Ref advertised = connection.getRef(rru.getRemoteName());
            ObjectId advertisedOld = null;
            if (advertised != null)
                advertisedOld = advertised.getObjectId();
            // A ref the remote does not advertise, or one without an id, is compared as
            // ObjectId.zeroId().
            if (advertisedOld == null)
                advertisedOld = ObjectId.zeroId();
            // Example: the update wants id X and the remote already has X, so nothing is sent. A
            // delete matching here means the remote lacks the ref.
            if (rru.getNewObjectId().equals(advertisedOld)) {
                if (rru.isDelete())
                    rru.setStatus(NON_EXISTING);
                else
                    rru.setStatus(UP_TO_DATE);
            } else if (!rru.isExpectingOldObjectId()
                    || rru.getExpectedOldObjectId().equals(advertisedOld)) {
                // With no expected old id given, the advertised id is recorded as the expected
                // one.
                if (!rru.isExpectingOldObjectId())
                    rru.setExpectedOldObjectId(advertisedOld);
                // Creating a ref on the remote, or deleting one, needs no ancestry check.
                boolean fastForward = advertisedOld.equals(ObjectId
                        .zeroId()) || rru.isDelete();
                if (!fastForward) {
                    try {
                        RevObject oldRev = revWalk.parseAny(advertisedOld);
                        RevObject newRev = revWalk.parseAny(rru.getNewObjectId());
                        // Only commit-to-commit updates can count as a fast-forward. A non-commit
                        // on either side leaves it false.
                        if (oldRev instanceof RevCommit
                                && newRev instanceof RevCommit)
                            fastForward = revWalk.isMergedInto((RevCommit) oldRev,
                                    (RevCommit) newRev);
                    } catch (MissingObjectException x) {
                        // We can't do fast-forward check, we don't have required
                        // objects.
                        fastForward = false;
                    } catch (Exception x) {
                        // Any other failure while parsing or walking aborts the whole push with a
                        // TransportException that carries the cause.
                        throw new TransportException(transport.getURI(),
                                MessageFormat.format(
                                        ErrorMessages.getInstance().transportError,
                                        x.getMessage()), x);
                    }
                }
                rru.setFastForward(fastForward);
                // A forced update is queued even when it is not a fast-forward.
                if (!fastForward && !rru.isForceUpdate()) {
                    rru.setStatus(REJECTED_NONFASTFORWARD);
                    if (atomic) {
                        // Example: three updates, and the second is rejected. The first, already
                        // queued but still NOT_ATTEMPTED, is dropped. It and the third both become
                        // REJECTED_OTHER_REASON.
                        return rejectUnattempted();
                    }
                    continue;
                }
                result.put(rru.getRemoteName(), rru);
            } else {
                // The remote ref differs from the id the caller expected. Without atomic mode, the
                // loop moves on and this update is left out.
                rru.setStatus(REJECTED_REMOTE_CHANGED);
                if (atomic) {
                    return rejectUnattempted();
                }
            }
        }
        return result;
    }

    /**
     * Returns an empty map, so push sends nothing.
     */
    private Map<String, RemoteRefUpdate> rejectUnattempted() {
        for (final RemoteRefUpdate rru : pendingUpdates.values()) {
            if (rru.getStatus() == NOT_ATTEMPTED) {
                rru.setStatus(REJECTED_OTHER_REASON);
                rru.setMessage(ErrorMessages.getInstance().rejectedOtherReason);
            }
        }
        return Collections.emptyMap();
    }


    public PushResult push(final ProgressMonitor monitor) throws NotSupportedException,
            TransportException {
        try {
            monitor.beginTask(PUSH_TASK_NAME, 0);
            final PushResult res = new PushResult();

            // connection must be assigned here, before collectUpdates reads it.
            connection = transport.openPush();
            try {
                res.setRemoteState(transport.getURI(), connection.getRefMap());
                res.name = connection.getName();
                res.setRefUpdates(pendingUpdates);
                monitor.endTask();

                // Runs after the remote state is recorded, so the result holds the advertised refs
                // even when every update is rejected.
                Map<String, RemoteRefUpdate> preprocessed = collectUpdates();
                if (transport.isDryRun()) {
                    markNotAttempted();
                } else if (!preprocessed.isEmpty())
                    connection.sendRefUpdates(monitor, preprocessed, outputStream);
            } finally {
                // Runs even if classification or sending throws, so the connection is always
                // closed and its messages are kept in the result.
                connection.close();

                res.appendMessage(connection.getMessages());
            }

            // Dry runs skip tracking-ref writes, so local refs stay unchanged.
            if (!transport.isDryRun())
                writeUpdates();

            // Each update with a TrackingRefUpdate is listed in the result, whether or not the ref
            // was written.
            for (final RemoteRefUpdate rru : pendingUpdates.values()) {
                TrackingRefUpdate tru = rru.getTrackingRefUpdate();
                if (tru != null)
                    res.addEntry(tru);
            }
            return res;
        } finally {
            // Closed on every exit path, including exceptions.
            revWalk.close();
        }
    }

    /**
     * Returns the list taken from transport.getPushOptions() at construction. No copy is made
     * here.
     */
    public List<String> getAdvertisedRefs() {
        return this.advertisedRefs;
    }


    public PushProcess(final Transport transportParameter,
                final Collection<RemoteRefUpdate> toPush, OutputStream out) throws TransportException {
        revWalk = new RevWalker(transportParameter.local);
        transport = transportParameter;
        pendingUpdates = new LinkedHashMap<>();
        // May be null, as the two-argument constructor passes.
        outputStream = out;
        advertisedRefs = transport.getPushOptions();

        // A repeated remote name fails construction. put has already replaced the earlier entry,
        // but the partly built object is never returned.
        for (final RemoteRefUpdate rru : toPush) {
            final RemoteRefUpdate prev = pendingUpdates.put(rru.getRemoteName(),
                    rru);
            if (prev != null)
                throw new TransportException(
                        MessageFormat.format(
                                ErrorMessages.getInstance().duplicateRemoteRef,
                                rru.getRemoteName()));
        }
    }
}
