package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.ServiceLoader;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.util.SystemReader;

/**
 * Pluggable provider of connections, looked up through {@link ServiceLoader}.
 */
public abstract class TransportProvider {
    /** Current provider; initially the first one found by the service loader. */
    private static TransportProvider instance = loadDefault();

    /**
     * Get the provider currently in use.
     *
     * @return the current provider, or null if none was found
     */
    public static TransportProvider getInstance() {
        // Set during class initialisation, so the service loader runs before the first call.
        return instance;
    }

    private static TransportProvider loadDefault() {
        Iterator<TransportProvider> it;
        // Only the first provider found is used; any others are ignored.
        it = ServiceLoader.load(TransportProvider.class).iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    public static String getSystemUserName() {
        // Runs with this class's privileges, so reading user.name is not limited by the caller's
        // permissions.
        return AccessController.doPrivileged((PrivilegedAction<String>) () -> {
            return SystemReader.getInstance().getProperty("user.name");
        });
    }

    public abstract String getScheme();

    public abstract FtpController openConnection(URIish uri, CredentialsGate credentialsProvider, FS fs, int tms) throws TransportException;

    public void closeConnection(FtpController k) {
        // A null k throws NullPointerException; this method only disconnects.
        k.disconnect();
    }

    /**
     * Set the provider to use.
     *
     * @param init
     *            provider to use; null reloads the default from the service loader
     */
    public static void setInstance(TransportProvider init) {
        if (init != null) {
            instance = init;
        } else {
            // Runs the service lookup again, which can pick up a newly available provider or set
            // null.
            instance = loadDefault();
        }
    }
}
