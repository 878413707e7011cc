package unnamed;

import java.util.Iterator;
import java.util.List;

public class CallbackTask extends Statement {
    private final List<ItemContext> callbacks;
    private final Object argument;
    private final Statement delegate;

    public CallbackTask(Statement statement, List<ItemContext> list, Object argument) {
        this.delegate = statement;
        this.callbacks = list;
        this.argument = argument;
    }

    @Override
    public void run() throws Throwable {
        Iterator<ItemContext> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().accept(this.argument);
        }
        this.delegate.run();
    }
}
