package unnamed;

import org.json.JSONObject;

/** Finds a JSON object held somewhere inside an ad SDK's object; platform and plain value classes are not searched. */
public class ReflectiveJsonFinder implements ClassResolver<JSONObject> {

    @Override
    public JSONObject resolve(Object field, Class<?> clazz) {
        return field instanceof JSONObject ? (JSONObject) field : null;
    }

    @Override
    public boolean supports(Class<?> clazz) {
        return isPlatformClass(clazz);
    }

    static boolean isPlatformClass(Class<?> clazz) {
        if (clazz == JSONObject.class) {
            return false;
        }
        if (clazz.isPrimitive() || clazz.isArray()) {
            return true;
        }
        String name = clazz.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.") || name.startsWith("dalvik.");
    }
}
