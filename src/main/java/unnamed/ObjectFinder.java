package unnamed;

import org.json.JSONObject;

import java.util.Map;

/** Finds the data an ad SDK's object carries: a JSON object or a map of values. */
public class ObjectFinder implements ClassResolver<Object> {

    @Override
    public Object resolve(Object field, Class<?> clazz) {
        return field instanceof JSONObject || field instanceof Map ? field : null;
    }

    @Override
    public boolean supports(Class<?> clazz) {
        return !Map.class.isAssignableFrom(clazz) && ReflectiveJsonFinder.isPlatformClass(clazz);
    }
}
