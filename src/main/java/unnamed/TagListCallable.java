/*
 * Lists tags. call first runs checkEnabled, then collects every ref under refs/tags/ from the
 * repository's ref database. It sorts the refs by full name and then marks the task disabled.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;

/**
 * Return a mutable list of tags, each representing a tag ref installed in
 * current repository.
 */
public class TagListCallable extends BaseCallableTask<List<Ref>> {
    public TagListCallable(Repository parent) {
        super(parent);
    }

    @Override
    public List<Ref> call() throws GitAPIException {
        checkEnabled();

        final List<Ref> tags = new ArrayList<>();
        // Try-with-resources closes the RevWalk even when reading the refs fails.
        try (RevWalk revWalk = new RevWalk(parent)) {
            for (Ref ref : parent.getRefDatabase().getRefsByPrefix("refs/tags/")) {
                tags.add(ref);
            }
        } catch (IOException e) {
            // The IOException is wrapped in the unchecked JGitInternalException, keeping its
            // message and cause.
            throw new JGitInternalException(e.getMessage(), e);
        }
        // Names are compared character by character, so "refs/tags/v10" sorts before
        // "refs/tags/v2".
        Collections.sort(tags, (o1, o2) -> o1.getName().compareTo(o2.getName()));

        // This is reached only after a successful read; an IOException leaves the task enabled.
        setEnabled(false);
        return tags;
    }

}
