/*
 * An OutputStream singleton whose write(int) always throws IllegalStateException with a JGit
 * message; inherited array writes route through it, so any non-empty write fails.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;
import java.io.IOException;
import java.io.OutputStream;

public final class RejectingOutputStream extends OutputStream {
    public static final RejectingOutputStream INSTANCE = new RejectingOutputStream();

    private RejectingOutputStream() {
    }

    @Override
    public void write(int i) throws IOException {
        throw new IllegalStateException(JGitText.get().writingNotPermitted);
    }
}
