/*
 * Holds a push's remote ref updates keyed by ref name, starting empty until setRefUpdates replaces
 * the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.eclipse.jgit.transport.RemoteRefUpdate;

/** Status of remote refs to update during push operation. */
public class PushRefUpdates extends RemoteRefSet {
	private Map<String, RemoteRefUpdate> refUpdates;

	public PushRefUpdates(){
		refUpdates = Collections.emptyMap();
	}

	public RemoteRefUpdate getRefUpdate(String name) {
		return refUpdates.get(name);
	}

	public void setRefUpdates(Map<String, RemoteRefUpdate> refUpdates) {
		// Keeps the given map itself, so later changes by the caller show here.
		this.refUpdates = refUpdates;
	}

	public Collection<RemoteRefUpdate> getAllRefUpdates(){
		return Collections.unmodifiableCollection(refUpdates.values());
	}
}
