/*
 * Registers a new remote in a JGit repository's configuration and returns its RemoteConfig.
 * Callers set the URI and the remote name through the chained setters, then call call(). call()
 * reads the repository's stored config, adds a force-update fetch spec and the URI, writes them
 * back and saves the file.
 */
package unnamed;

import java.io.IOException;
import java.net.URISyntaxException;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.StoredConfig;
import org.eclipse.jgit.transport.RefSpec;
import org.eclipse.jgit.transport.RemoteConfig;
import org.eclipse.jgit.transport.URIish;

/**
 * 新增远程仓库并返回属性
 */
public class AddRemoteCommand extends BaseCallableTask<RemoteConfig> {
    /**
     * Both fields are read only inside call(), so the setters must run before it.
     */
    private URIish uri;
    private String remoteName;

    public AddRemoteCommand(Repository repo) {
        super(repo);
    }

    /**
     * 设置服务器地址
     *
     * @param uri url地址
     * @return this
     */
    public AddRemoteCommand setUri(URIish uri) {
        this.uri = uri;
        return this;
    }

    /**
     * 设置远程仓库名
     *
     * @param remoteName 远程仓库名
     * @return this
     */
    public AddRemoteCommand setRemoteName(String remoteName) {
        this.remoteName = remoteName;
        return this;
    }

    @Override
    public RemoteConfig call() throws GitAPIException {
        checkEnabled();
        try {
            StoredConfig config = parent.getConfig();
            RemoteConfig rc = new RemoteConfig(config, remoteName);
            // The spec maps every remote branch to a tracking ref under the remote's name: for
            // remote "origin", refs/heads/main is fetched into refs/remotes/origin/main, and force
            // update lets it move even when the move is not a fast-forward.
            RefSpec refSpec = new RefSpec().setForceUpdate(true)
                    .setSourceDestination("refs/heads/*", "refs/remotes/" + remoteName + "/*");
            rc.addFetchRefSpec(refSpec);
            rc.addURI(uri);
            // update only copies the remote's settings into the in-memory config, so without
            // save() the new remote would not reach disk.
            rc.update(config);
            config.save();
            return rc;
        } catch (IOException | URISyntaxException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }
    }
}
