package unnamed;

import org.eclipse.jgit.transport.Transport;

/**
 * Callback to configure {@link Transport} instances.
 */
public interface TransportCallback {
	/**
	 * Configure a Transport instance.
	 *
	 * @param t
	 *            instance being configured.
	 */
	public void configure(Transport t);
}
