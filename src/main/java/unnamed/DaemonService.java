package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;

/**
 * Defines a service the daemon can support.
 */
public abstract class DaemonService {
    private final String cmdName;
    private boolean enabled;
    private boolean overridable;
    private final Config.ConfigFactory<ServiceConfig> configLookup;

    /**
     * Configuration
     */
    public static class ServiceConfig {
        /** Is this service permitted to be run? */
        public final boolean enabled;

        /**
         * Create configuration object
         *
         * <p>
         * The value is read from the {@code daemon} section under the given
         * key, defaulting to the service's enabled flag.
         *
         * @param service service being configured
         * @param cfg configuration for the project
         * @param key key to lookup
         */
        public ServiceConfig(DaemonService service, Config cfg, String key){
            // A missing key falls back to the service's current enabled flag.
            enabled = cfg.getBoolean("daemon", key, service.isEnabled());
        }
    }

    /**
     * Initialize a daemon service handler.
     *
     * @param cmdName name of the command requested by clients to use
     *        this service. The "git-" prefix is added if missing.
     * @param configName name of this service's entry in the {@code daemon}
     *        section of the config file.
     */
    public DaemonService(final String cmdName, final String configName) {
        // The prefix is added only when missing, so "upload-pack" and "git-upload-pack" both give
        // "git-upload-pack". This means cmdName always starts with "git-".
        this.cmdName = !cmdName.startsWith("git-") ? ("git-" + cmdName)
                : cmdName;
        // The lookup reads configName when it runs. Its default is isEnabled() at that time, not
        // at construction.
        this.configLookup = cfg -> new ServiceConfig(this, cfg, configName);
        // Services start enabled. overridable starts false, so repository config is ignored until
        // setOverridable(true).
        enabled = true;
    }

    /**
     * Check if this service is enabled for a repository.
     *
     * @param db
     *            repository the request will execute against.
     * @return true if this service is enabled for the supplied repository.
     */
    private boolean isEnabledFor(Repository db) {
        // When the service is not overridable, the repository's config is ignored and only the
        // daemon-wide flag counts.
        if (isOverridable()) {
            return db.getConfig().get(configLookup).enabled;

        } else {
            return isEnabled();
        }
    }

    /**
     * Runs the service
     *
     * @param client the client connection
     * @param request the command line sent by the client
     * @param args arguments sent by client
     * @throws IOException on failure or IO error
     * @throws ServiceNotEnabledException when service is not enabled
     * @throws ServiceNotAuthorizedException when service is not authorized.
     */
    public void daemon(GitConnectionHandler client, String request, @Nullable Collection<String> args) throws IOException,
            ServiceNotEnabledException, ServiceNotAuthorizedException {
        // Assumes matchesCommand(request) was true. For "git-upload-pack /r.git", 15 + 1
        // characters are skipped, leaving "/r.git". A shorter request makes substring throw.
        String repoName = request.substring(cmdName.length() + 1);
        // try-with-resources closes the repository after runService returns or throws.
        try (Repository repo = client.getDaemon().openRepository(client, repoName)) {
            // A disabled service returns quietly and writes nothing back to the client.
            if (isEnabledFor(repo)) {
                runService(client, repo, args);
            }
        } catch (ServiceMayNotContinueException e) {
            // Report the failure to the client as an error packet.
            GitPacketWriter writer = new GitPacketWriter(client.getOutput());
            writer.writeString("ERR " + e.getMessage() + '\n');
            // Only ServiceMayNotContinueException is reported to the client. The other declared
            // exceptions go up to the caller.
            return;
        }
    }

    /**
     * Runs the service
     *
     * @param client is the client connection.
     * @param db is the repository being accessed.
     * @param args are the arguments sent by the client.
     * @throws IOException on failure or IO error
     * @throws ServiceNotEnabledException when service is not enabled
     * @throws ServiceNotAuthorizedException when service is not authorized.
     */
    public abstract void runService(GitConnectionHandler client, Repository db, @Nullable Collection<String> args)
            throws IOException, ServiceNotEnabledException, ServiceNotAuthorizedException;

    /**
     * @param on
     *            true to allow this command; false to disable this command.
     */
    public void setEnabled(final boolean on) {
        enabled = on;
    }

    /**
     * Set if a repository's configuration can decide on this service.
     *
     * @param on true is this service is overridable by repository config
     */
    public void setOverridable(boolean on) {
        overridable = on;
    }

    /** @return canonical name of this command. */
    public String getName() {
        return cmdName;
    }

    /** @return is this command allowed to be run? */
    public boolean isEnabled() {
        return enabled;
    }


    /** @return true if this service can be overridden by repo config */
    public boolean isOverridable() {
        return overridable;
    }

    /**
     * Determine if the request references this service, and handles it.
     *
     * @param cmd the Git command string sent by the client.
     * @return true if this service implements the supplied command; false
     *         otherwise.
     */
    public boolean matchesCommand(String cmd) {
        // The length check runs first so that charAt cannot go out of range. For "git-upload-pack"
        // (15 chars), cmd must be longer than 16 chars and have a space at index 15. So
        // "git-upload-pack " with nothing after the space does not match.
        return cmdName.length() + 1 < cmd.length()
            && cmd.charAt(cmdName.length()) == ' '
            && cmd.startsWith(cmdName);
    }
}
