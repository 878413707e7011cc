package unnamed;

import java.util.Collection;

import org.eclipse.jgit.transport.ReceiveCommand;

public interface ReceiveCommandListener {
	/**
	 * A do-nothing listener that ignores all commands.
	 */
	static ReceiveCommandListener NO_OP = (ctx, cmds) -> {};

	void onCommands(ReceiveContext context,
			Collection<ReceiveCommand> commands);
}
