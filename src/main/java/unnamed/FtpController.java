package unnamed;

import java.io.IOException;

import org.eclipse.jgit.transport.FtpChannel;

public interface FtpController {
    /**
     * @return the FTP channel; {@code null} unless overridden
     */
    default FtpChannel getChannel() {
        // Implementations without an FTP channel inherit this null result.
        return null;
    }

    void disconnect();

    /**
     * Starts a process for the given command.
     */
    Process startProcess(String command, int timeoutSeconds) throws IOException;

}
