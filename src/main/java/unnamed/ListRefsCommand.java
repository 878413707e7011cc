package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Collection;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.InvalidRefNameException;
import org.eclipse.jgit.api.errors.RefNotFoundException;

public class ListRefsCommand extends BaseCallableTask<Collection<RefUpdateResult>> {
    private String refName = "HEAD";

    public ListRefsCommand(Repository repository) {
        super(repository);
    }

    @Override
    public Collection<RefUpdateResult> call() throws GitAPIException, InvalidRefNameException {
        checkEnabled();
        try {
            ReflogReader reader = this.parent.findRef(this.refName);
            if (reader == null) {
                throw new RefNotFoundException(MessageFormat.format(TextSettings.getInstance().refNotFound, this.refName));
            }
            return reader.readEntries();
        } catch (IOException e) {
            throw new InvalidRefNameException(MessageFormat.format(TextSettings.getInstance().invalidRefName, this.refName), e);
        }
    }

    public ListRefsCommand setRefName(String refName) {
        checkEnabled();
        this.refName = refName;
        return this;
    }
}
