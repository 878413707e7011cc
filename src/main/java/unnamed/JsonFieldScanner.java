package unnamed;

import org.json.JSONObject;

/** Finds JSON inside an ad SDK's object: a JSON object, or a text field that holds a JSON object. */
public class JsonFieldScanner implements ClassResolver<JSONObject> {

    @Override
    public JSONObject resolve(Object field, Class<?> clazz) {
        if (field instanceof JSONObject) {
            return (JSONObject) field;
        }
        if (field instanceof String) {
            String text = ((String) field).trim();
            if (text.startsWith("{")) {
                try {
                    return new JSONObject(text);
                } catch (Exception ignored) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public boolean supports(Class<?> clazz) {
        return clazz != String.class && ReflectiveJsonFinder.isPlatformClass(clazz);
    }
}
