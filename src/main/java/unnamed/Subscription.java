/*
 * Pairs a subscriber object with one of its methods. Two pairs are equal only for the very same
 * subscriber instance and an equal method, and the hash sums both parts.
 */
package unnamed;

public final class Subscription {
    public final Object subscriber;
    public final SubscriberMethod method;
    public volatile boolean active;

    public Subscription(Object subscriber, SubscriberMethod method) {
        this.subscriber = subscriber;
        this.method = method;
        active = true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Subscription &&
                subscriber == ((Subscription) other).subscriber && method.equals(((Subscription) other).method);
    }

    @Override
    public int hashCode() {
        return subscriber.hashCode() + method.methodKey.hashCode();
    }
}
