/*
 * Runs a task as a Callable against one fixed Repository, and guards it with an on/off flag.
 * Subclasses call checkEnabled before doing work. Once setEnabled(false) is called, later checks
 * throw.
 */
package unnamed;

import org.eclipse.jgit.internal.JGitText;
import java.text.MessageFormat;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.lib.Repository;

/**
 * 提供基本的校验功能
 */
public abstract class BaseCallableTask<T> implements Callable<T> {

    private AtomicBoolean enabled = new AtomicBoolean(true);

    public final Repository parent;

    public BaseCallableTask(Repository parent) {
        this.parent = parent;
    }

    /**
     * Throws IllegalStateException naming the concrete subclass when the flag is off, and does
     * nothing when it is on.
     */
    public void checkEnabled() {
        if (!enabled.get())
            throw new IllegalStateException(MessageFormat.format(JGitText.get().commandWasCalledInTheWrongState,
                    this.getClass().getName()));
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }
	
	public Repository getParent(){
		return parent;
	}

    @Override
    public abstract T call() throws GitAPIException;
}
