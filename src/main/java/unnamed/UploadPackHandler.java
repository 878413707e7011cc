/*
 * Declares three callbacks that receive a JGit UploadPack, together with object id collections and
 * counts, and may stop the service by throwing ServiceMayNotContinueException. NO_OP implements
 * all three by doing nothing, for callers that need a handler but no reaction.
 */
package unnamed;

import java.util.Collection;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

public interface UploadPackHandler {
    /**
     * Has no fields, so one shared instance serves every caller. Each method ignores its arguments
     * and returns without throwing.
     */
    public static final UploadPackHandler NO_OP = new UploadPackHandler() {
        @Override
        public void acknowledgeHaves(UploadPack up, Collection<? extends ObjectId> wantIds, int clientShallowCommits)
                throws ServiceMayNotContinueException {
        }

        @Override
        public void reportWants(UploadPack up, Collection<? extends ObjectId> wantIds,
                Collection<? extends ObjectId> unadvertised) throws ServiceMayNotContinueException {
        }

        @Override
        public void sendPack(UploadPack up, Collection<? extends ObjectId> wants,
                int remoteClientPackFileSize, int serverPackFileSize,
                boolean usingOFSDelta) throws ServiceMayNotContinueException {
        }
    };

    /**
     * Implementations may throw ServiceMayNotContinueException to refuse the request; the
     * collections are typed with wildcards so any ObjectId subtype collection is accepted.
     */
    public void reportWants(UploadPack up, Collection<? extends ObjectId> wantIds,
            Collection<? extends ObjectId> unadvertised) throws ServiceMayNotContinueException;

    public void acknowledgeHaves(UploadPack up, Collection<? extends ObjectId> wantIds,
            int numConsideredHaves) throws ServiceMayNotContinueException;

    /**
     * The NO_OP override uses different parameter names, which has no effect because Java binds
     * arguments by position and type.
     */
    public void sendPack(UploadPack up, Collection<? extends ObjectId> wants,
            int commonThreshold, int numHaves,
            boolean canUseOffset) throws ServiceMayNotContinueException;
}
