/*
 * Supplies java.net.Authenticator credentials from a process-wide list keyed by host and port, and
 * asks the subclass only on a miss. getPasswordAuthentication returns the first stored entry whose
 * host and port equal the request's. With no match it calls promptForCredentials, stores the
 * answer and returns it, or returns null if the prompt gave nothing. The list is static, so all
 * instances share it.
 */
package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CachedAuthenticator extends Authenticator {
    /**
     * Copy-on-write lets a lookup iterate over a snapshot while another thread registers an entry;
     * duplicates are kept and the earliest matching one wins.
     */
    private static final Collection<CachedCredential> credentials = new CopyOnWriteArrayList<>();

    public static void registerCredential(CachedCredential credential) {
        credentials.add(credential);
    }

    @Override
    public final PasswordAuthentication getPasswordAuthentication() {
        String host = this.getRequestingHost();
        int port = this.getRequestingPort();
        Iterator<CachedCredential> iterator = credentials.iterator();

        CachedCredential credential;
        do {
            if (!iterator.hasNext()) {
                // nothing cached for this host and port: ask and remember the answer
                PasswordAuthentication auth = this.promptForCredentials();
                if (auth != null) {
                    // The answer is stored before it is returned, so the next request for the same
                    // host and port skips the prompt.
                    CachedCredential credential1 = new CachedCredential(host, port, auth.getUserName(), new String(auth.getPassword()));
                    registerCredential(credential1);
                    return credential1.toPasswordAuthentication();
                }

                return null;
            }

            credential = iterator.next();
        } while (!credential.host.equals(host) || credential.port != port);

        return credential.toPasswordAuthentication();
    }

    public abstract PasswordAuthentication promptForCredentials();

    public static class CachedCredential {
        public final String host;
        public final int port;
        public final String userName;
        public final String password;

        public CachedCredential(String host, int port, String userName, String password) {
            this.host = host;
            this.port = port;
            this.userName = userName;
            this.password = password;
        }

        /**
         * toCharArray builds a new array on each call, so a caller that clears the returned
         * password leaves the stored one intact.
         */
        public PasswordAuthentication toPasswordAuthentication() {
            return new PasswordAuthentication(this.userName, this.password.toCharArray());
        }
    }
}
