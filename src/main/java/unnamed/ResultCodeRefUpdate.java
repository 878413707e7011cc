/*
 * JGit rename step that sets the source update to the zero id and uses the destination ref name as
 * its reflog message. When the source result is NEW it deletes the destination and reports
 * RENAMED, whatever the delete returned. Otherwise it returns the source's forceUpdate result.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefUpdate;

public final class ResultCodeRefUpdate extends RefRename {
    public ResultCodeRefUpdate(RefUpdate src, RefUpdate dst) {
        super(src,dst);
    }

    @Override
    public RefUpdate.Result execute() throws IOException {
        fromUpdate.setNewObjectId(ObjectId.zeroId());
        fromUpdate.setRefLogMessage(toUpdate.getRef().getName());

        if (fromUpdate.getResult() == RefUpdate.Result.NEW)
            toUpdate.delete();
        else
            return fromUpdate.forceUpdate();

        return RefUpdate.Result.RENAMED;
    }
}
