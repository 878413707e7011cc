/*
 * Abstract base that describes one subscriber class as a TestNode and builds EventBus
 * SubscriberMethod objects for its methods by reflection. Subclasses supply the subscriber class,
 * an optional parent node class and the leaf flag. getParent builds the parent node on demand.
 */
package unnamed;
import org.greenrobot.eventbus.SubscriberMethod;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbstractSubscriberInfo implements TestNode {
    private final Class subscriberClass;
    private final Class<? extends TestNode> superSubscriberInfoClass;
    private final boolean checkSuperclass;

    public AbstractSubscriberInfo(Class subscriberClass, Class<? extends TestNode> superSubscriberInfoClass, boolean checkSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.checkSuperclass = checkSuperclass;
    }


    @Override
    public boolean isLeaf() {
        return checkSuperclass;
    }

    @Override
    public Class getTestClass() {
        return subscriberClass;
    }

    /**
     * Uses POSTING delivery, priority 0 and non-sticky, the same defaults the three-argument
     * overload fills in after its thread mode.
     */
    public SubscriberMethod  findSubscriberMethodDefault(String methodName, Class<?> eventType) {
        return this.findSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethod  findSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return this.findSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    public SubscriberMethod  findSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        try {
            // getDeclaredMethod searches only this class, public or not, for a method taking
            // exactly one eventType parameter; inherited methods are not found, and a miss becomes
            // an EventBusException.
            Method method = this.subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + this.subscriberClass + ". Maybe a missing ProGuard rule?", e);
        }
    }


    @Override
    public TestNode getParent() {
        if(superSubscriberInfoClass == null){
            return null;
        }
        try {
            // A fresh instance is made on every call through the class's accessible no-argument
            // constructor; reflection failures are rethrown unchecked.
            return superSubscriberInfoClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

}
