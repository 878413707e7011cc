/*
 * Reads typed values from a JGit Config by section, subsection and name, each getter taking a
 * default for when the key is absent. Only resolvePath has a body here: it turns a configured
 * string into a filesystem Path, expanding a leading home prefix. The other getters are abstract,
 * so implementations decide how values are parsed.
 */
package unnamed;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.util.FS;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.transport.RefSpec;

public interface ConfigAccessor {

    default Path resolvePath(Config config, String section,
                             String subsection, String name, @NonNull FS fs,
                             File resolveAgainst,
                             Path relative) {
        String path = config.getString(section, subsection, name);
        // A missing key yields the caller's fallback Path unchanged, so the result can be null if
        // that fallback is null.
        if (path == null) {
            return relative;
        }
        // A value such as "~/keys" drops the two-character prefix and resolves "keys" under the
        // user home reported by the FS.
        if (path.startsWith("~/")) {
            return fs.resolve(fs.userHome(), path.substring(2)).toPath();
        }
        // Any other value, relative or absolute, is handed to FS.resolve against the caller's base
        // directory.
        return fs.resolve(resolveAgainst, path).toPath();
    }

    boolean getBoolean(Config config, String section,
                       String subsection, String name,
                       boolean defaultValue);

    long getLong(Config config, String section,
                 String subsection, String name,
                 long defaultValue);

    @NonNull List<RefSpec> getRefSpecs(Config config, String section,
                                       String subsection, String name);

    <T extends Enum<?>> T getEnum(Config config, T[] all,
                                  String section, String
                                          subsection, String name, T defaultValue);

    int getInt(Config config, String section,
               String subsection, String name,
               int defaultValue);

    long getTimeUnit(Config config, String section,
                     String subsection, String name,
                     long defaultValue, TimeUnit unit);
}
