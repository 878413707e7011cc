/*
 * Keeps a connection's advertised refs, its URI and a message writer, and lets start succeed only
 * once per instance. Callers fill the refs and URI through the setters, and the ref getters all
 * read the same map. getName returns whatever text has been written to the message writer.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.Ref;

/**
 * Base connection holding the advertised refs, a URI and a message writer.
 */
public abstract class AbstractRefConnection implements GitRepository {
	private boolean started;

	private String uri;

	/**
	 * Starts as an empty map, so the ref getters work before any refs are set, and getRef returns
	 * null for an unknown name.
	 */
	private Map<String, Ref> refs = Collections.emptyMap();

	private Writer messageWriter;

	/**
	 * Wraps the caller's map in a read-only view rather than copying it, so later changes to r
	 * still show through.
	 */
	public void setAdvertisedRefs(Map<String, Ref> r) {
		refs = Collections.unmodifiableMap(r);
	}

	@Override
	public String getName() {
		Writer w = messageWriter;
		return w != null ? w.toString() : ""; //$NON-NLS-1$
	}

	@Override
	public final Collection<Ref> getRefs() {
		return refs.values();
	}

	@Override
	public final Ref getRef(String name) {
		return refs.get(name);
	}

	@Override
	public Map<String, Ref> getRefMap() {
		return refs;
	}

	@Override
	public String getUri() {
		return uri;
	}

	/**
	 * Creates a StringWriter on first use, after which setMessageWriter throws, so a custom writer
	 * has to be set before this is first called.
	 */
	public Writer getMessageWriter() {
		if (messageWriter == null)
			setMessageWriter(new StringWriter());
		return messageWriter;
	}

	public void setUri(String u) {
		uri = u;
	}

	/**
	 * Marks this connection as started.
	 *
	 * @throws TransportException
	 *             the connection was already started.
	 */
	public void start() throws TransportException {
		// A second call throws, so each instance serves a single operation.
		if (started)
			throw new TransportException(JGitText.get().onlyOneOperationCallPerConnectionIsSupported);
		started = true;
	}

	@Override
	public abstract void close();

	public void setMessageWriter(Writer writer) {
		if (messageWriter != null)
			throw new IllegalStateException(JGitText.get().writerAlreadyInitialized);
		messageWriter = writer;
	}
}
