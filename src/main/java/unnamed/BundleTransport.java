/*
 * Opens a bundle file as a fetch-only transport. The nested protocol accepts host-less local URIs
 * with bundle or file schemes. Bundle URIs resolve their path against the current directory and
 * yield a BundleTransport, while other schemes are handed to the local protocol. Fetching opens
 * the file as a stream and passes it to a bundle fetch connection, and pushing always throws.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;

/**
 * Transport for packed refs plus deltas stored in a bundle file.
 */
public class BundleTransport extends Transport implements BundleFormat {
	public static final TransportProtocol bundleProtocol = new TransportProtocol() {
		// Both schemes keep their insertion order in the unmodifiable set that getSchemes returns.
		private final String[] schemes = { "bundle", "file" }; //$NON-NLS-1$ //$NON-NLS-2$
		private final Set<String> supportedSchemes = Collections.unmodifiableSet(
				new LinkedHashSet<>(Arrays.asList(schemes)));

		@Override
		public String getName() {
			return ErrorMessages.getInstance().protocolName;
		}

		@Override
		public Set<String> getSchemes() {
			return supportedSchemes;
		}

		@Override
		public boolean canHandle(URIish u, Repository r, String remoteName) {
			// Rejects any URI with a host, user, password or positive port, so only plain paths
			// qualify; a missing scheme is accepted.
			return u.getPath() != null && u.getPort() <= 0
					&& u.getUser() == null && u.getPass() == null
					&& u.getHost() == null
					&& (u.getScheme() == null || getSchemes().contains(u.getScheme()));
		}

		@Override
		public Transport open(URIish uri, Repository local,
				String remoteName) throws NotSupportedException,
						TransportException {
			if ("bundle".equals(uri.getScheme())) { //$NON-NLS-1$
				final File file = FS.DETECTED.resolve(new File("."), //$NON-NLS-1$
						uri.getPath());
				return new BundleTransport(local, uri, file);
			}

			// Every scheme other than bundle, such as file, is opened by the local protocol
			// instead.
			return LocalTransport.localProtocol.open(uri, local, remoteName);
		}

		@Override
		public Transport open(URIish uri) throws NotSupportedException,
				TransportException {
			if ("bundle".equals(uri.getScheme())) { //$NON-NLS-1$
				final File file = FS.DETECTED.resolve(new File("."), //$NON-NLS-1$
						uri.getPath());
				return new BundleTransport(uri, file);
			}

			return LocalTransport.localProtocol.open(uri);
		}
	};

	private final File bundleFile;

	public BundleTransport(Repository local, URIish from, File bundlePath) {
		super(local, from);
		bundleFile = bundlePath;
	}

	public BundleTransport(URIish from, File bundlePath) {
		super(from);
		bundleFile = bundlePath;
	}

	/**
	 * Holds no resources of its own; the stream opened by openFetch is not closed here.
	 */
	@Override
	public void close() {
		// no-op
	}

	@Override
	public RefUpdateSender openPush() throws NotSupportedException {
		throw new NotSupportedException(ErrorMessages.getInstance().pushNotSupported);
	}

	@Override
	public FetchConnection openFetch() throws NotSupportedException,
			TransportException {
		FileInputStream in;
		try {
			in = new FileInputStream(bundleFile);
		} catch (FileNotFoundException e) {
			// A missing or unopenable file becomes a TransportException carrying the URI, with the
			// FileNotFoundException kept as its cause.
			final TransportException ex = new TransportException(uri, ErrorMessages.getInstance().cannotOpenBundle);
			ex.initCause(e);
			throw ex;
		}
		return new BundleFetchConnection(this, in);
	}
}
