/*
 * Adapts a TimedStreamWrapper to Callable so its callClose can run as a task; call always returns
 * null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ActionCallable implements Callable {
   public final TimedStreamWrapper target;

   public ActionCallable(TimedStreamWrapper target) {
      this.target = target;
   }

   @Override
   public final Object call() {
      this.target.callClose();
      return null;
   }
}
