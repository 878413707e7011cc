package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.PackParser;
import org.eclipse.jgit.transport.ReceiveCommand;

/**
 * Implementations report failure by throwing IOException; there is no other failure signal in the
 * signature.
 */
public interface ReceiveHook {
    /**
     * Handles the commands of a receive operation.
     *
     * @param context the receive context
     * @param pending object ids handed to the hook
     * @param listener listener handed to the hook
     * @throws java.io.IOException if the hook fails
     */
    void onReceive(ReceiveContext context, Set<ObjectId> pending, ProgressListener listener)
            throws IOException;

    /**
     * Mutable holder with plain getters and setters. Fields stay null, or false for dryRun, until
     * their setter is called.
     */
    class ReceiveContext {
        private ReceiveSession session;

        private boolean dryRun;

        private PackParser packParser;

        private List<ReceiveCommand> commands;

        private RevWalker listener;

        /**
         * @return the commands
         */
        public List<ReceiveCommand> getCommands() {
            // Returns the stored list itself, so changes made through it are seen by everyone
            // sharing this context.
            return commands;
        }

        public void setDryRun(boolean dryRun) {
            this.dryRun = dryRun;
        }

        public void setListener(RevWalker listener) {
            this.listener = listener;
        }

        /**
         * @return the session
         */
        public ReceiveSession getSession() {
            return session;
        }

        /**
         * @return the pack parser
         */
        public PackParser getPackParser() {
            return packParser;
        }

        /**
         * Keeps the given reference without copying, and accepts null as is.
         */
        public void setCommands(List<ReceiveCommand> commands) {
            this.commands = commands;
        }

        /**
         * @return the listener
         */
        public RevWalker getListener() {
            return listener;
        }

        public boolean isDryRun() {
            return dryRun;
        }

        public void setPackParser(PackParser packParser) {
            this.packParser = packParser;
        }

        public void setSession(ReceiveSession session) {
            this.session = session;
        }
    }
}
