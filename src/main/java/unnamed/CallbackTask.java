/*
 * Runs every callback method in list order with the same argument, then evaluates the wrapped
 * statement, so the callbacks act as setup steps before the inner statement.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;

public class CallbackTask extends Statement {
    private final List<FrameworkMethod> callbacks;
    private final Object argument;
    private final Statement delegate;

    public CallbackTask(Statement statement, List<FrameworkMethod> list, Object argument) {
        this.delegate = statement;
        this.callbacks = list;
        this.argument = argument;
    }

    @Override
    public void evaluate() throws Throwable {
        Iterator<FrameworkMethod> it = this.callbacks.iterator();
        while (it.hasNext()) {
            // invokeExplosively rethrows whatever the method throws, so the first failing callback
            // ends the loop and the delegate is not evaluated.
            it.next().invokeExplosively(this.argument);
        }
        this.delegate.evaluate();
    }
}
