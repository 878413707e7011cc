/*
 * Registers pairs of a client object and a server Repository under generated URIs and lets the
 * transport framework open them in memory. createConnection must run first: it stores a
 * ConnectionEntry under a new URI, and open later looks that URI up and wraps the entry in an
 * InMemoryTransport. The transport passes the entry's client and repository, plus one of the two
 * constructor factories, to each RefUpdateSender or FetchConnection it builds. A static override
 * shared by every instance can replace the fetch connection's override value.
 */
package unnamed;

import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;

/**
 * A trivial in-memory only transport.
 *
 * @param <C>
 *            client class type.
 */
public class InMemoryTransportProtocol<C> extends TransportProtocol {

	private static final String SCHEME_NAME = "test"; //$NON-NLS-1$
	/**
	 * Static, so a value set through setOverrideConnection applies to fetch connections from all
	 * instances until it is set back to null.
	 */
	private static BasePackFetchConnection.u3007Oooxrfx overrideConnection;
	
	public static BasePackFetchConnection.u3007Oooxrfx getOverrideConnection() {
		return overrideConnection;
	}

	public static void setOverrideConnection(BasePackFetchConnection.u3007Oooxrfx pc) {
		overrideConnection = pc;
	}

	/**
	 * Create a new connection on the given repository, using the given
	 * client.
	 *
	 * @return a remote URI for the new connection.
	 */
	public synchronized URIish createConnection(C client, Repository server) {
		URIish uri;
		try {
			int n = connections.size();
			uri = new URIish(SCHEME_NAME + "://test/conn" + n); //$NON-NLS-1$
		} catch (URISyntaxException e) {
			// should never happen
			throw new IllegalStateException(e);
		}
		connections.put(uri, new ConnectionEntry(client, server));
		return uri;
	}

	public final UploadPackFactory<C> pushSettings;
	public final RequestHandlerFactory<C> fetchSettings;
	/**
	 * Filled only by createConnection and never cleared in this class, so a registered URI stays
	 * openable for the protocol's lifetime.
	 */
	private final HashMap<URIish, ConnectionEntry> connections;

	public InMemoryTransportProtocol(
			UploadPackFactory<C> pushFactory,
			RequestHandlerFactory<C> fetchFactory) {
		pushSettings = pushFactory;
		fetchSettings = fetchFactory;
		connections = new HashMap<URIish, ConnectionEntry>();
	}

	@Override
	public String getName() {
		return TextSettings.getInstance().protocolName;
	}

	@Override
	public Set<String> getSchemeNames() {
		return Collections.singleton(SCHEME_NAME);
	}

	@Override
	public Set<URIishField> 〇Oxrfx() {
		// Builds a new EnumSet holding HOST and PATH on every call.
		return EnumSet.of(URIishField.HOST, URIishField.PATH);
	}

	@Override
	public Set<URIishField> Oo0xrfx() {
		// Returns an immutable empty set.
		return Collections.emptySet();
	}

	@Override
	public Transport open(URIish uri, Repository local, String remoteName)
			throws NotSupportedException, TransportException {
		ConnectionEntry conn = connections.get(uri);
		// An unregistered URI fails here with the TextSettings message formatted with that URI,
		// and no transport is built.
		if (conn == null)
			throw new NotSupportedException(MessageFormat.format(TextSettings.getInstance().uriNotSupported, uri));
		return new InMemoryTransport(local, uri, conn);
	}

	public class ConnectionEntry {
		public final C remote;

		public final Repository repository;

		public ConnectionEntry(C client, Repository server) {
			remote = client;
			repository = server;
		}
	}

	public class InMemoryTransport extends Transport implements BundleSpec {
		private final ConnectionEntry entry;

		public InMemoryTransport(Repository local, URIish uri, ConnectionEntry conn) {
			super(local, uri);
			entry = conn;
		}

		@Override
		public void close() {
			// Do nothing.
		}

		@Override
		public RefUpdateSender OO880xrfx() throws NotSupportedException,
				TransportException {
			// prepareConnection runs on the server repository before every connection is built,
			// for both connection kinds.
			entry.repository.prepareConnection();
			return new ReceivePackRunner<C>(this, fetchSettings, entry.remote,
					entry.repository);
		}

		@Override
		public FetchConnection o〇88xrfx() throws NotSupportedException,
				TransportException {
			entry.repository.prepareConnection();
			return new PipedPackFetchConnection<C>(this, pushSettings,
					entry.remote, entry.repository){
				// A globally configured override takes precedence.
				@Override
				public BasePackFetchConnection.u3007Oooxrfx getOverrideConnection() {
					// The static override is read when this method is called, not at construction,
					// so setting it after the connection exists still takes effect.
					return InMemoryTransportProtocol.getOverrideConnection() != null
							? InMemoryTransportProtocol.getOverrideConnection()
							: super.getOverrideConnection();
				}
			};
		}
	}
}
