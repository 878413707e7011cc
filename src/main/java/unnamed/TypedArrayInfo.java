/*
 * Subscriber info backed by a fixed array of FieldSpec entries. getChildren turns each entry into
 * a SubscriberMethod through the inherited findSubscriberMethodInternal, keeping the array's
 * order.
 */
package unnamed;

public class TypedArrayInfo extends AbstractSubscriberInfo {

    private final FieldSpec[] entries;

    public TypedArrayInfo(Class clazz, boolean value, FieldSpec[] entries) {
        // null is passed as the second argument to AbstractSubscriberInfo.
        super(clazz, null, value);
        this.entries = entries;
    }

    @Override
    public synchronized SubscriberMethod[] getChildren() {
        // Each call builds a new array of the same length as entries, so an empty entries array
        // yields an empty result.
        int length = this.entries.length;
        SubscriberMethod[] subscriberMethods = new SubscriberMethod[length];

        for (int index = 0; index < length; index++) {
            FieldSpec entry = this.entries[index];

            // 构建Subscriber methods
            subscriberMethods[index] = findSubscriberMethodInternal(entry.methodName,
                    entry.eventType,
                    entry.threadMode,
                    entry.priority,
                    entry.sticky);
        }
        return subscriberMethods;
    }
}
