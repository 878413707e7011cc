/*
 * Hands out greenrobot's default EventBus under four accessor names, all returning the same
 * object.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面间事件总线：都是 greenrobot 的默认 EventBus，只是调用方用了不同的名字取它
 */
public final class EventBusManager {

    /**
     * Taken once when the class loads, so every accessor shares this bus.
     */
    public static final EventBus instance = EventBus.getDefault();

    private EventBusManager() {
    }

    public static EventBus getDefault() {
        return instance;
    }

    public static EventBus getInstance() {
        return instance;
    }

    public static EventBus get() {
        return instance;
    }

    public static EventBus instance() {
        return instance;
    }
}
