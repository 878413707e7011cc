package unnamed;

import org.eclipse.jgit.lib.Repository;

import java.io.IOException;
import java.net.URISyntaxException;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.lib.StoredConfig;
import org.eclipse.jgit.transport.RemoteConfig;

/**
 * Removes the configuration section of a remote repository and returns the
 * remote's configuration as it was read before the removal.
 */
public class AddRemoteCommand2 extends BaseCallableTask<RemoteConfig> {

    private String name;

    /**
     * @param repo
     */
    public AddRemoteCommand2(Repository repo) {
        super(repo);
    }

    /**
     * Sets the name of the remote in the configuration file.
     *
     * @param name
     *            the name to set
     * @return this instance
     */
    public AddRemoteCommand2 setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public RemoteConfig call()
            throws GitAPIException {
        checkEnabled();

        StoredConfig config;

        try {
            config = parent.getConfig();
            RemoteConfig remoteConfig = new RemoteConfig(config, name);
            // all existing entries of this remote's section are removed
            config.unsetSection("remote", name);
            config.save();
            return remoteConfig;
        } catch (IOException | URISyntaxException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }
    }

    /**
     * Sets the name of the remote in the configuration file.
     *
     * @param name
     *            the name to set
     * @deprecated use {@link #setName(String)} instead
     */
    @Deprecated
    public void setNameDeprecated(String name) {
        this.name = name;
    }
}
