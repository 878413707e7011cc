/*
 * Abstract source of credentials for a remote URIish, with a process-wide default held in a
 * volatile static so other threads see the latest setInstance. Subclasses decide interactivity,
 * support and prompting; promptAll turns a list into an array and delegates to promptItems.
 */
package unnamed;

import java.util.List;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

public abstract class CredentialsGate {

	private static volatile CredentialsGate defaultGate;

	public static CredentialsGate getInstance() {
		return defaultGate;
	}

	public static void setInstance(CredentialsGate gate) {
		defaultGate = gate;
	}

	public abstract boolean isInteractive();

	/**
	 * True when a subclass can supply each listed item.
	 */
	public abstract boolean canSatisfy(SensitiveValue... items);

	/**
	 * True as soon as one item is null; an empty array returns false.
	 */
	public static boolean anyNull(SensitiveValue... items) {
		for (SensitiveValue v : items)
			if (v == null)
				return true;
		return false;
	}

	public boolean promptAll(URIish uri, List<SensitiveValue> items)
			throws UnsupportedCredentialItem {
		return promptItems(uri, items.toArray(new SensitiveValue[0]));
	}

	public abstract boolean promptItems(URIish uri, SensitiveValue... items)
			throws UnsupportedCredentialItem;

	public void reset(URIish uri) {
		// Do nothing by default.
	}
}
