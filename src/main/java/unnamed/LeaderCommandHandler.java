/*
 * Base for a unit of work on a KetchLeader. append asks logIndex for the next index for the given
 * ref, stores it in currentIndex, then passes this handler to the leader. Subclasses define
 * execute and abort.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.internal.ketch.KetchLeader;
import org.eclipse.jgit.internal.ketch.LogIndex;
import org.eclipse.jgit.transport.ReceiveCommand;

public abstract class LeaderCommandHandler {

    public final KetchLeader leader;

    public final LogIndex logIndex;

    public List<ReceiveCommand> commands;

    public LogIndex currentIndex;

    public LeaderCommandHandler(KetchLeader l, LogIndex logIndex) {
        leader = l;
        this.logIndex = logIndex;
    }

    public LeaderFactory getLeaderState() {
        return leader.〇Oxrfx();
    }

    public void append(ObjectRef ref) {
        currentIndex = logIndex.nextIndex(ref);
        leader.〇8〇0xrfx(this);
    }

    public abstract void execute() throws IOException;

    public abstract void abort();

}
