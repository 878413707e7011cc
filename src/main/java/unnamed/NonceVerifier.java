/*
 * Declares two nonce operations on a JGit repository: issuing one for a timestamp, and grading a
 * presented one's status.
 */
package unnamed;
import org.eclipse.jgit.lib.Repository;

import org.eclipse.jgit.transport.PushCertificate;

public interface NonceVerifier {
	String issueNonce(Repository repo, long timestamp) throws IllegalStateException;

	PushCertificate.NonceStatus checkNonceStatus(String slot, String nonce, Repository repo, boolean allowSlop,
			int maxNonceAge);
}
