/*
 * Converts any Date, or subclass of Date, to its epoch-millisecond long and back.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateTypeAdapter implements Serializer, Deserializer {

    @Override
    public final boolean supports(Class<?> clazz) {
        return Date.class.isAssignableFrom(clazz);
    }

    @Override
    public final Object serialize(Object value) {
        return ((Date) value).getTime();
    }

    @Override
    public final Object deserialize(Object serialized, Type deserializeType) {
        // The serialized value must be a Long, as serialize produces; any other type fails the
        // cast.
        return new Date((Long) serialized);
    }

}
