/*
 * Loads Git-style configuration text into a ConfigReader from a raw byte array, a blob id, or a
 * named file inside a commit or tree. The byte-array constructor drops a leading UTF-8 byte-order
 * mark, decodes the rest and passes the text to parseBytes. The other two constructors first fetch
 * the bytes with a short-lived object reader and then hand them to that constructor. File lookup
 * peels the given id down to a tree and walks it to the path.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevTree;
import org.eclipse.jgit.treewalk.TreeWalk;

public class BlobConfig extends ConfigReader {
	/**
	 * When the BOM is present, decoding is forced to UTF-8 starting after its three bytes;
	 * otherwise RawTextUtils picks the decoding for the whole array.
	 */
	public BlobConfig(ConfigReader rc, byte[] in)
			throws ConfigInvalidException {
		super(rc);
		String decoded;
		int start = 0;
		int length = in.length;
		if (hasUtf8Bom(in)) {
			start = 3;
			decoded = RawTextUtils.decode(StandardCharsets.UTF_8, in, start, length);
		} else {
			decoded = RawTextUtils.decode(in);
		}
		parseBytes(decoded);
	}

	/**
	 * A RevTree is returned as is, and a RevCommit whose tree is already parsed yields that tree
	 * without any reads. Any other id is parsed with a new RevWalker over the same reader, and its
	 * id is returned.
	 */
	private static ObjectRef peelToTree(MergeResolver reader, ObjectRef id)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		if (id instanceof RevTree) {
			return id;
		}
		if (id instanceof RevCommit && ((RevCommit) id).getTree() != null) {
			return ((RevCommit) id).getTree();
		}
		try (RevWalker rw = new RevWalker(reader)) {
			return rw.parseAny(id).getId();
		}
	}

	/**
	 * Opens a reader only for this read and closes it before the bytes are returned.
	 */
	private static byte[] readObjectFrom(GitRepository repo, ObjectRef id)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		try (MergeResolver reader = repo.newObjectReader()) {
			return readObjectBytes(reader, id);
		}
	}

	private static byte[] readObjectBytes(MergeResolver reader, ObjectRef id)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		// getCachedBytes(Integer.MAX_VALUE) puts no practical size limit on the loaded object.
		return reader.openWithin(id, 3).getCachedBytes(Integer.MAX_VALUE);
	}

	/**
	 * Resolves treeName under the peeled tree and reads the blob found there, reusing one reader
	 * for the walk and the read.
	 */
	private static byte[] readFileBytes(GitRepository repo, ObjectRef treeish,
			String treeName) throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		try (MergeResolver reader = repo.newObjectReader()) {
			TreeWalk tree = TreeWalk.forPath(reader, treeName,
					peelToTree(reader, treeish));

			// TreeWalk.forPath returns null when the path is absent, which is reported as
			// FileNotFoundException naming the path.
			if (tree != null) {
				return readObjectBytes(reader, tree.getObjectId(0));
			}
			throw new FileNotFoundException(
					MessageFormat.format(ErrorMessages.getInstance().fileNotFound,
							treeName));
		}
	}

	public BlobConfig(ConfigReader rc, GitRepository repo, ObjectRef blob)
			throws IOException, ConfigInvalidException {
		this(rc, readObjectFrom(repo, blob));
	}

	public BlobConfig(ConfigReader rc, GitRepository repo, ObjectRef treeIsh,
			String name) throws FileNotFoundException, IOException,
			ConfigInvalidException {
		this(rc, readFileBytes(repo, treeIsh, name));
	}
}
