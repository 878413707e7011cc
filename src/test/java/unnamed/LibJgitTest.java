/*
 * Checks RefNameComparator.sortedByName on the branch refs of a temporary repository. Also checks
 * that a SymbolicRef to a branch reports that branch's object id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;
import org.junit.Test;

public class LibJgitTest {
    @Test
    public void refsOfTempRepositorySortByName() throws Exception {
        File dir = Files.createTempDirectory("libjgit").toFile();
        try (Git git = Git.init().setDirectory(dir).call()) {
            RevCommit c = git.commit().setMessage("m").setAllowEmpty(true).call();
            git.branchCreate().setName("zeta").call();
            // Branches are created as zeta and then alpha, so only a sort by name puts alpha first
            // and master between them.
            git.branchCreate().setName("alpha").call();
            List<String> names = new ArrayList<>();
            for (Ref r : RefNameComparator.sortedByName(git.getRepository().getRefDatabase().getRefsByPrefix("refs/heads/"))) {
                names.add(r.getName());
            }
            assertEquals("[refs/heads/alpha, refs/heads/master, refs/heads/zeta]", names.toString());
            // HEAD, made symbolic to alpha, resolves to the single commit, because alpha was
            // created pointing at it.
            Ref head = new SymbolicRef("HEAD", git.getRepository().exactRef("refs/heads/alpha"));
            assertEquals(c.getId(), head.getObjectId());
        }
    }
}
