package unnamed;
import org.eclipse.jgit.lib.AnyObjectId;

import org.eclipse.jgit.errors.CorruptObjectException;

/** Incrementally digests an object. */
public interface ObjectDigest {
	/** Digest that ignores all input. */
	static ObjectDigest NO_OP = new ObjectDigest() {
		@Override
		public void update(byte[] p, int ptr, int cnt) {
		}

		@Override
		public void checkObject(AnyObjectId ref) {
		}
	};

	/**
	 * Update the digest.
	 *
	 * @param p data buffer.
	 * @param s position to start in the buffer.
	 * @param n number of bytes.
	 */
	void update(byte[] p, int s, int n);

	/**
	 * Check the digest matches the object.
	 *
	 * @param objectId the object to check against.
	 * @throws CorruptObjectException if the object does not match.
	 */
	void checkObject(AnyObjectId objectId) throws CorruptObjectException;
}
