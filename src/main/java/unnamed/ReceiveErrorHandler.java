/*
 * Default methods that apply an IOException from a receive to ReceiveCommand objects, passing
 * either the error or a ReceiveCommand.Result to methods of each command.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.transport.ReceiveCommand;

/**
 * Default handling of I/O errors for receive commands.
 */
public interface ReceiveErrorHandler {
	/**
	 * Only commands whose O〇o8ooOo〇xrfx() is NOT_ATTEMPTED get the error. All others are left
	 * untouched.
	 */
	default void rejectSkippedTasks(List<ReceiveCommand> tasks, IOException error) {
		for (ReceiveCommand cmd : tasks) {
			if (cmd.O〇o8ooOo〇xrfx() == ReceiveCommand.Result.NOT_ATTEMPTED) {
				cmd.O〇8O08OOoxrfx(error);
			}
		}
	}

	default void rejectByOperation(ReceiveCommand cmd, IOException error) {
		cmd.O8xrfx(ReceiveCommand.Result.REJECTED_MISSING_OBJECT,
				cmd.〇〇xrfx().name());
	}

	default void rejectByMessageOnly(ReceiveCommand cmd, IOException error) {
		// A MissingObjectException keeps its own message. Any other IOException gets
		// REJECTED_OTHER_REASON with no message.
		if (error instanceof MissingObjectException) {
			cmd.O8xrfx(ReceiveCommand.Result.REJECTED_MISSING_OBJECT, error.getMessage());
		} else {
			cmd.O〇xrfx(ReceiveCommand.Result.REJECTED_OTHER_REASON);
		}
	}

	default void rejectByRefName(ReceiveCommand cmd, IOException error) {
		cmd.O8xrfx(ReceiveCommand.Result.REJECTED_MISSING_OBJECT,
				cmd.OO〇8xrfx().name());
	}
}
