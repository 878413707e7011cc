/*
 * Returns the reflog entries of one ref by asking the repository for that ref's reflog reader. The
 * ref is HEAD unless setRefName names another. Both setRefName and call first run checkEnabled
 * from the base class. I/O failures come back as an invalid-name error.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Collection;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.InvalidRefNameException;
import org.eclipse.jgit.api.errors.RefNotFoundException;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.ReflogEntry;
import org.eclipse.jgit.lib.ReflogReader;
import org.eclipse.jgit.lib.Repository;

public class ListRefsCommand extends BaseCallableTask<Collection<ReflogEntry>> {
    private String refName = "HEAD";

    public ListRefsCommand(Repository repository) {
        super(repository);
    }

    @Override
    public Collection<ReflogEntry> call() throws GitAPIException, InvalidRefNameException {
        checkEnabled();
        try {
            ReflogReader reader = this.parent.getReflogReader(this.refName);
            if (reader == null) {
                // A null reader is reported as an unresolved ref rather than as an empty list.
                throw new RefNotFoundException(MessageFormat.format(JGitText.get().refNotResolved, this.refName));
            }
            // getReverseEntries gives the entries newest first.
            return reader.getReverseEntries();
        } catch (IOException e) {
            // Any I/O failure while reading is reported as an invalid ref name, with the original
            // exception kept as the cause.
            throw new InvalidRefNameException(MessageFormat.format(JGitText.get().invalidRefName, this.refName), e);
        }
    }

    public ListRefsCommand setRefName(String refName) {
        checkEnabled();
        this.refName = refName;
        return this;
    }
}
