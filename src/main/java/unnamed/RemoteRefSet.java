package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.URIish;

/**
 * Holds the refs advertised by a remote, the tracking ref entries and the
 * messages received from it.
 */
public abstract class RemoteRefSet {
	/**
	 * URI of the remote.
	 */
	public URIish uri;
	/**
	 * entries keyed by tracking ref name
	 */
	public final SortedMap<String, TrackingRefUpdate> entries = new TreeMap<>();
	/**
	 * describes the current state of the remote repository
	 */
	public Map<String, Ref> refs = Collections.emptyMap();
	/**
	 * The name of the remote
	 */
	public String name;
	/**
	 * Messages received from the remote
	 */
	public StringBuilder messages;

	/**
	 * Adds an entry, keyed by its tracking ref name
	 * @param tru
	 *          the entry to add
	 */
	public void addEntry(TrackingRefUpdate tru) {
		entries.put(tru.getTrackingRefName(), tru);
	}

	/**
	 * Get the name of the remote
	 *
	 * @return name of a remote group of refs
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the current state of the remote
	 *
	 * @param u
	 *            uri of the remote
	 * @param r
	 *            advertised refs from the remote
	 */
	public void setRemoteState(URIish u, Map<String, Ref> r) {
		uri = u;
		refs = r;
	}

	/**
	 * Get a ref by name
	 *
	 * @param name
	 *            name to look for
	 * @return the ref, or null if it does not exist
	 */
	public final Ref getRef(final String name) {
		return refs.get(name);
	}

	/**
	 * Adds a message to the list of messages
	 * @param message
	 *          a newly received message from the remote
	 */
	public void appendMessage(final String message) {
		if (message != null && message.length() > 0) {
			if (messages == null)
				messages = new StringBuilder();
			messages.append(message);
			if (!message.endsWith("\n"))
				messages.append('\n');
		}
	}

	/**
	 * Get tracking branch by name
	 *
	 * @param trackingRefName
	 *            name of a tracking branch
	 * @return a remote tracking branch or null if it does not exist for this set
	 */
	public TrackingRefUpdate getEntry(String trackingRefName) {
		return entries.get(trackingRefName);
	}

	/**
	 * Get the leaf refs from the remote
	 *
	 * @return the collection
	 */
	public Collection<Ref> getRefs() {
		return Collections.unmodifiableCollection(refs.values());
	}

	/**
	 * Get all messages received from the remote
	 *
	 * @return All messages or the empty string if none were received.
	 */
	public String getMessages() {
		return messages != null ? messages.toString() : "";
	}

	/**
	 * Get all entries
	 *
	 * @return collection of entries
	 */
	public Collection<TrackingRefUpdate> getEntries() {
		return Collections.unmodifiableCollection(entries.values());
	}

	/**
	 * Get the URI for this remote ref
	 * @return the uri
	 */
	public URIish getUri() {
		return uri;
	}

}
