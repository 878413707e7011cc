package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.CommandFailedException;
import org.eclipse.jgit.transport.URIish;

/**
 * Simple utility class to run a command on some remote system with a timeout.
 * This also handles reading from stdout and stderr.
 */
public class ProcessRunner {

    /**
     * Check the remaining timeout and throw an exception if it has elapsed.
     *
     * @param commandName
     *                        description of the command for error messages
     * @param timeoutSeconds
     *                        the total timeout in seconds
     * @param startNanos
     *                        {@link System#nanoTime()} when the command was started
     * @return the remaining number of seconds before the timeout hits
     * @throws CommandFailedException
     *                        iff the timeout has elapsed
     */
    private static int checkRemainingTime(String commandName, int timeoutSeconds,
                                          long startNanos) throws CommandFailedException {
        // nanoTime is monotonic, so wall-clock adjustments neither shorten nor stretch the
        // timeout.
        final long elapsed = System.nanoTime() - startNanos;
        // This gives whole seconds left, with the elapsed time truncated. A timeout of 30 after
        // 12.7 s gives 30 - 12 = 18. After 30.4 s it gives 0, and the method throws.
        final int secsElapsed = timeoutSeconds
                - (int) TimeUnit.NANOSECONDS.toSeconds(elapsed);
        if (secsElapsed <= 0) {
            String message = MessageFormat.format(
                    ErrorMessages.getInstance().timeoutMessage, commandName,
                    Integer.valueOf(timeoutSeconds));
            // Exit code 0 here marks a timeout, not a result from the process.
            throw new CommandFailedException(0, message);
        }
        return secsElapsed;
    }

    /**
     * Run command with timeout
     *
     * @param uri
     *            URI for the remote
     * @param credentialsGate
     *            optional authentication credentials
     * @param fs
     *            the local file system
     * @param commandName
     *            name to use for the command
     * @param timeoutSeconds
     *            timeout in seconds
     * @return return stdout from command
     * @throws IOException
     *             collect output from remote
     * @throws CommandFailedException
     *             on command error
     */
    public static String runWithTimeout(URIish uri,
                                        @Nullable CredentialsGate credentialsGate, LocalFileSystem fs,
                                        String commandName, int timeoutSeconds) throws IOException,
            CommandFailedException {
        String stdout = null;
        CommandFailedException failure = null;
        final CapturingWriter stderWriter = new CapturingWriter();
        final CapturingWriter stdoutWriter = new CapturingWriter();
        StreamPump stderrPump = null;
        StreamPump stdoutPump = null;
        Process process = null;
        int remainingTime = timeoutSeconds;
        FtpController controller = null;
        final long beginTime = System.nanoTime();
        try {
            controller = TransportProvider.getInstance().openConnection(uri, credentialsGate, fs, (timeoutSeconds * 1000));
            // A timeout of zero or less means no limit, so the remaining time is neither checked
            // nor reduced.
            if (timeoutSeconds > 0) {
                remainingTime = checkRemainingTime(commandName, timeoutSeconds,
                        beginTime);
            }
            // The process gets only the time left after connecting, not the full timeout.
            process = controller.startProcess(commandName, remainingTime);
            if (timeoutSeconds > 0) {
                remainingTime = checkRemainingTime(commandName, timeoutSeconds,
                        beginTime);
            }

            // Both pumps start before the wait, so output is read while the process runs. A
            // process blocked on a full pipe would otherwise never finish.
            stderrPump = new StreamPump(process.getErrorStream(),
                    stderWriter.getBuffer());
            stderrPump.start();
            stdoutPump = new StreamPump(process.getInputStream(),
                    stdoutWriter.getBuffer());
            stdoutPump.start();

            boolean processDone = false;
            try {
                if (timeoutSeconds <= 0) {
                    process.waitFor();
                    processDone = true;
                } else {
                    processDone = process.waitFor(remainingTime,
                            TimeUnit.SECONDS);
                }
                // After a timeout or an interrupt, processDone stays false and stdout is left for
                // the cleanup below.
                if (processDone) {
                    stdout = stdoutWriter.toString();
                }
            } catch (InterruptedException e) {
                // keep the interrupt status for the caller
                Thread.currentThread().interrupt();
            }
        } finally {
            if (stderrPump != null) {
                try {
                    // The pumps finish before the writers are read, so the captured text is
                    // complete.
                    stderrPump.finish();
                } catch (InterruptedException e) {
                    // stop waiting and go on
                }
            }
            if (stdoutPump != null) {
                try {
                    stdoutPump.finish();
                } catch (InterruptedException e) {
                    // stop waiting and go on
                }
            }
            if (process != null) {
                try {
                    // exitValue() throws while the process is still running
                    if (process.exitValue() != 0) {
                        String message = MessageFormat.format(
                                ErrorMessages.getInstance().exitFailedMessage,
                                commandName, stderWriter.toString());
                        failure = new CommandFailedException(process.exitValue(),
                                message);
                    }
                    stdout = stdoutWriter.toString();
                } catch (IllegalThreadStateException e) {
                    // A process still running here means the wait timed out or was interrupted.
                    // This is reported as a timeout with exit code 0.
                    String message = MessageFormat.format(
                            ErrorMessages.getInstance().timeoutMessage, commandName,
                            Integer.valueOf(timeoutSeconds));
                    failure = new CommandFailedException(0, message);
                }
                // The process is always destroyed, whether it exited, failed or timed out.
                process.destroy();
            }
            stderWriter.close();
            stdoutWriter.close();

            // The connection is closed last, after the process that used it.
            if (controller != null) {
                TransportProvider.getInstance().closeConnection(controller);
            }
        }
        // This is reached only when the try block completed normally. An exception from that block
        // propagates after cleanup instead.
        if (failure != null) {
            throw failure;
        }
        return stdout;
    }
}
