/*
 * Reads a branch's merge settings from a JGit Config. The whitespace-separated
 * branch.<name>.mergeoptions value gives the fast-forward mode and the squash and commit flags,
 * and merge.ff supplies the mode when no option names one. load asks the repository config for the
 * current branch's settings through a MergeConfigLoader, whose key-based equality lets Config
 * cache one parsed result per branch name. With no current branch or on an IOException, it falls
 * back to FF, no squash and commit enabled.
 */
package unnamed;

import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.Repository;

import java.io.IOException;

import org.eclipse.jgit.api.MergeCommand;

public class MergeConfig {
    private final MergeCommand.FastForwardMode fastForwardMode;

    private final boolean squash;

    private final boolean commit;

    private MergeConfig() {
        this.fastForwardMode = MergeCommand.FastForwardMode.FF;
        this.squash = false;
        this.commit = true;
    }

    private MergeConfig(final String stage,
                        final Config config) {
        // Options are read once and shared by all three settings; a missing mergeoptions value
        // gives an empty array, so every setting takes its default.
        final String[] mergeOptions = readMergeOptions(stage, config);

        this.fastForwardMode = parseFastForwardMode(config, mergeOptions);
        this.squash = containsOption("--squash", mergeOptions);
        // Committing stays on unless --no-commit appears among the options.
        this.commit = !containsOption("--no-commit", mergeOptions);
    }

    public static MergeConfig load(Repository repository) {
        try {
            final String branchName = repository.getBranch();
            return branchName != null
                    ? repository.getConfig().get(factoryFor(branchName))
                    : new MergeConfig();
        } catch (IOException ignore) {
            return new MergeConfig();
        }
    }

    /**
     * Options are scanned in order and the first one any mode accepts wins, so "--no-ff --ff-only"
     * gives NO_FF.
     */
    private static MergeCommand.FastForwardMode parseFastForwardMode(Config config, String[] mergeOptions) {

        for (String mergeOption : mergeOptions) {
            for (MergeCommand.FastForwardMode ffMode : MergeCommand.FastForwardMode.values()) {
                if (ffMode.matchConfigValue(mergeOption)) {
                    return ffMode;
                }
            }
        }

        // With no matching option, merge.ff is read as the Merge enum, TRUE when unset, and
        // converted to the corresponding fast-forward mode.
        return MergeCommand.FastForwardMode.valueOf(config.getEnum("merge", null, "ff", MergeCommand.FastForwardMode.Merge.TRUE));
    }

    private static boolean containsOption(String key, String[] mergeOptions) {
        for (String option : mergeOptions) {
            if (key.equals(option)) {
                return true;
            }
        }

        return false;
    }

    private static String[] readMergeOptions(String stage, Config config) {
        final String mergeOptions = config.getString("branch", stage, "mergeoptions");

        // Splits on each single whitespace character, so two adjacent spaces yield an empty token,
        // which matches no option.
        return mergeOptions != null ? mergeOptions.split("\\s") : new String[0];
    }

    public static final Config.SectionParser<MergeConfig> factoryFor(String remote) {
        return new MergeConfigLoader(remote);
    }

    public boolean isCommit() {
        return commit;
    }

    public MergeCommand.FastForwardMode getFastForwardMode() {
        return fastForwardMode;
    }

    public boolean isSquash() {
        return squash;
    }

    public static class MergeConfigLoader
            implements Config.SectionParser<MergeConfig> {
        private final String key;

        public MergeConfigLoader(final String key) {
            this.key = key;
        }

        @Override
        public boolean equals(final Object o) {
            // Equality and hashing use only the branch key, so two loaders for the same branch are
            // treated as the same cached section parser.
            if (o instanceof MergeConfigLoader) {
                final MergeConfigLoader k = (MergeConfigLoader) o;
                return key.equals(k.key);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }

        @Override
        public MergeConfig parse(final Config rc) {
            return new MergeConfig(key, rc);
        }
    }
}
