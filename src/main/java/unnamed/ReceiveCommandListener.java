/*
 * Callback that receives the ReceiveCommands from a ReceivePack; NO_OP ignores them.
 */
package unnamed;

import java.util.Collection;

import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.transport.ReceivePack;

public interface ReceiveCommandListener {
	/**
	 * A do-nothing listener that ignores all commands.
	 */
	static ReceiveCommandListener NO_OP = (ctx, cmds) -> {};

	void onCommands(ReceivePack context,
			Collection<ReceiveCommand> commands);
}
