package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.transport.ReceiveCommand;

/**
 * Narrows the set of commits known to the client for a push by looking at the
 * ancestor history of the command list, then hands it to the delegate.
 */
public class CommitNegotiator implements ReceiveHook {

    /**
     * Per tip, the walk stops expanding once this many parents have been queued.
     */
    private static final int MAX_PARENT_WALK = 128;

    private final ReceiveHook delegate;

    private Set<ObjectId> knownCommits = Collections.emptySet();

    public CommitNegotiator(ReceiveHook delegate) {
        this.delegate = delegate;
    }

    private static Stream<ObjectId> toCommandIds(List<ReceiveCommand> commands) {
        return commands.stream().flatMap(cmd -> {
            if (cmd.getType() == ReceiveCommand.Type.UPDATE
                    || cmd.getType() == ReceiveCommand.Type.UPDATE_NONFASTFORWARD) {
                // Updates contribute both the old and the new tip.
                return Stream.of(cmd.getOldId(), cmd.getNewId());
            } else if (cmd.getType() == ReceiveCommand.Type.CREATE) {
                // Creates contribute only the new tip.
                return Stream.of(cmd.getNewId());
            }
            // Other command types contribute nothing.
            return Stream.empty();
        });
    }

    private static Set<ObjectId> findCommonAncestors(
            Set<ObjectId> knownCommands,
            Set<ObjectId> receivedAdvertises,
            RevWalker walker) throws MissingObjectException, IOException {
        Set<ObjectId> result = new HashSet<>();
        for (ObjectId tip : knownCommands) {
            RevObject parsed = walker.parseAny(tip);
            if (!(parsed instanceof RevCommit)) {
                continue;
            }
            int totalWalked = 0;
            Queue<RevCommit> walkQueue = new ArrayDeque<>(MAX_PARENT_WALK);
            // The walk starts from the tip's parents, since the tip itself is already known not to
            // be in the advertised set.
            walkQueue.addAll(fetchParents(((RevCommit) parsed).getParents(), walker));
            while (!walkQueue.isEmpty()) {
                RevCommit commit = walkQueue.poll();
                // A hit is recorded and that branch stops; other queued branches keep walking.
                if (receivedAdvertises.contains(commit.getId())) {
                    result.add(commit.getId());
                    continue;
                }
                if (totalWalked >= MAX_PARENT_WALK) {
                    // Past the walk limit, remaining queued commits are only checked, not expanded.
                    continue;
                }
                RevCommit[] parents = commit.getParents();
                // Counts parents queued, not commits visited, and is checked before expanding, so
                // the total can pass the limit by one commit's parents: at 127, a merge with two
                // parents brings it to 129.
                totalWalked += parents.length;
                walkQueue.addAll(fetchParents(parents, walker));
            }
        }
        return result;
    }

    private static List<RevCommit> fetchParents(RevCommit[] commits, RevWalker walker) {
        return Arrays.stream(commits)
                .map(o -> {
                    try {
                        return walker.parseCommit(o);
                    } catch (Exception e) {
                        // A parse failure surfaces as a RuntimeException; onReceive unwraps
                        // a MissingObjectException cause so its fallback still applies.
                        throw new RuntimeException(e);
                    }
                }).collect(Collectors.toList());
    }

    @Override
    public void onReceive(ReceiveContext receiveContext, Set<ObjectId> commands,
                          ReceiveProgress progressMonitor) throws MissingObjectException, IOException {
        try {
            Set<ObjectId> unknown = new HashSet<>();
            Set<ObjectId> known = new HashSet<>();
            toCommandIds(receiveContext.getCommands()).forEach(id -> {
                if (commands.contains(id)) {
                    known.add(id);
                } else {
                    unknown.add(id);
                }
            });
            if (!unknown.isEmpty()) {
                try {
                    known.addAll(findCommonAncestors(unknown, commands, receiveContext.getListener()));
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof MissingObjectException) {
                        throw (MissingObjectException) e.getCause();
                    }
                    throw e;
                }
            }
            // Also add previously known commits.
            known.addAll(knownCommits);
            if (!known.isEmpty()) {
                // A MissingObjectException from this call is also caught, and the delegate is then
                // called again with the full command set.
                delegate.onReceive(receiveContext, known, progressMonitor);
                return;
            }
        } catch (MissingObjectException ex){
            // handled by the fallback below
        }
        // Fallback to default behavior if we cannot figure out anything.
        delegate.onReceive(receiveContext, commands, progressMonitor);
    }

    /**
     * Registers a set of commits that are already known from the client.
     * <p>
     * These are added to the commits found by the dynamic detection logic.
     * @param knownCommits commit IDs that are known to the client.
     */
    public void setKnownCommits(Set<ObjectId> knownCommits) {
        // Stores a read-only view, not a copy, so later changes to the passed set are still seen
        // by onReceive. A null argument fails here.
        this.knownCommits = Collections.unmodifiableSet(knownCommits);
    }
}
