/*
 * Reads the "core" section of a JGit Config once into immutable fields, falling back to a fixed
 * default for each key that is absent. The constructor is private, so instances come only through
 * factory, the section parser that callers pass to Config.get.
 */
package unnamed;

import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.CoreConfig;

public class GitCoreSettings {
    /**
     * The constructor reference satisfies SectionParser's single parse method, which takes a
     * Config and returns the parsed object.
     */
    public static final Config.SectionParser<GitCoreSettings> factory = (GitCoreSettings::new);
    private final boolean fileMode;
    private final CoreConfig.AutoCRLF autoCrlf;
    private final CoreConfig.EOL eol;
    private final CoreConfig.CheckStat checkStat;
    private final CoreConfig.SymLinks symLinks;
    private final CoreConfig.HideDotFiles hideDotFiles;
    private final boolean dirNoGitLinks;

    private GitCoreSettings(Config config) {
        // Git config key names match case-insensitively, so the lowercase keys here, and the
        // mixed-case dirNoGitLinks below, match however the config file spells them.
        this.fileMode = config.getBoolean("core", "filemode", true);
        // A null subsection reads the plain [core] entry rather than any [core "name"] subsection.
        this.autoCrlf = config.getEnum("core", null, "autocrlf", CoreConfig.AutoCRLF.FALSE);
        this.eol = config.getEnum("core", null, "eol", CoreConfig.EOL.NATIVE);
        this.checkStat = config.getEnum("core", null, "checkstat", CoreConfig.CheckStat.DEFAULT);
        this.symLinks = config.getEnum("core", null, "symlinks", CoreConfig.SymLinks.TRUE);
        this.hideDotFiles = config.getEnum("core", null, "hidedotfiles", CoreConfig.HideDotFiles.DOTGITONLY);
        this.dirNoGitLinks = config.getBoolean("core", null, "dirNoGitLinks", false);
    }

    public CoreConfig.AutoCRLF getAutoCrlf() {
        return this.autoCrlf;
    }

    public boolean getDirNoGitLinks() {
        return this.dirNoGitLinks;
    }

    public CoreConfig.EOL getEol() {
        return this.eol;
    }

    public CoreConfig.CheckStat getCheckStat() {
        return this.checkStat;
    }

    public boolean getFileMode() {
        return this.fileMode;
    }

    public CoreConfig.HideDotFiles getHideDotFiles() {
        return this.hideDotFiles;
    }

    public CoreConfig.SymLinks getSymLinks() {
        return this.symLinks;
    }
}
