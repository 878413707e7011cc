/*
 * Abstract JGit transport base whose subclasses share one static UrlOpener, which is
 * UrlConnectionFactory unless replaced.
 */
package unnamed;

import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;

/* Custom transport to use specified URI opener  */
public abstract class CustomTransport extends Transport {

    public static UrlOpener factory = new UrlConnectionFactory();

    /* set new URL opener */
    public static void setFactory(UrlOpener opener) {
        // Replaces the opener for every subclass at once, because the field is static.
        factory = opener;
    }

    public static UrlOpener getFactory() {
        return factory;
    }

    public CustomTransport(GitRepository local, URIish uri) {
        super(local, uri);
    }

    public CustomTransport(URIish uri) {
        super(uri);
    }
}
