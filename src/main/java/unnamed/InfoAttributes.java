/*
 * Reads the repository's info/attributes file into a fresh ConfigParser and hands it back only
 * when at least one entry was parsed.
 */
package unnamed;

import java.io.IOException;

public class InfoAttributes extends ConfigParser {
    public final Repository repository;

    public InfoAttributes(Repository repo) {
        repository=repo;
    }

    public ConfigParser loadAttributes() throws IOException {
        ConfigParser res= new ConfigParser();
        FileRepository.INSTANCE.parse(res,
                repository.getFs().resolve(repository.getDirectory(), "info/attributes"));
        // An empty parse yields null rather than an empty parser, so callers must null-check the
        // result.
        return !res.getEntries().isEmpty() ? res : null;
    }
}
