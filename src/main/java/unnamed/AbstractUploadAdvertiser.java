/*
 * Implements the upload-pack and receive-negotiation listener hooks by giving the service the refs
 * that a subclass computes in collectRefs. For receive negotiation it also passes the result of
 * collectHaves, which is null unless a subclass overrides it.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

/**
 * 
 * Advertises the refs information on upload-pack/receive-pack services.
 * 
 */
public abstract class AbstractUploadAdvertiser implements UploadPackListener {
	@Override
	public void onUploadPack(UploadPack up)
			throws ServiceMayNotContinueException {
		up.setAdvertisedRefs(collectRefs(up.getRepository(),up.getRevWalk()));
	}

	@Override
	public void onNegotiate(ReceiveContext ctx)
			throws ServiceMayNotContinueException {
		// collectRefs and collectHaves get the same repository and walker from the context, so
		// both describe one view of the repository.
		ctx.setAdvertised(collectRefs(ctx.getRepository(),ctx.getWalker()), collectHaves(ctx.getRepository(),ctx.getWalker()));
	}

	public Set<ObjectId> collectHaves(GitRepository mRepository,RevWalker rw)
			throws ServiceMayNotContinueException {
		return null;
	}

	public abstract Map<String, Ref> collectRefs(GitRepository mRepository,RevWalker rw)
			throws ServiceMayNotContinueException;
}
