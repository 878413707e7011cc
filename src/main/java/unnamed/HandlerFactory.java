/*
 * Builds an ItemProcessor for an EventBusManager and reports whether the calling thread is the
 * factory's thread. The nested implementation ties both to one Android Looper.
 */
package unnamed;

import android.os.Looper;

public interface HandlerFactory {
    class LooperHandlerFactory implements HandlerFactory {
        private final Looper looper;

        public LooperHandlerFactory(final Looper looper) {
            this.looper = looper;
        }

        @Override
        public ItemProcessor createHandler(EventBusManager eventBusManager) {
            // Each call creates a new HandlerItemProcessor bound to the stored looper.
            return new HandlerItemProcessor(eventBusManager, looper, 10);
        }

        @Override
        public boolean isOnLooperThread() {
            // Compares by reference with the calling thread's Looper.
            return looper == Looper.myLooper();
        }
    }

    ItemProcessor createHandler(EventBusManager eventBusManager);

    boolean isOnLooperThread();
}
