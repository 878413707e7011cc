/*
 * Callback that receives a key and its JSON object and returns a boolean result.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonHandler
{
    public boolean handle(String key, JSONObject jsonValue);
}
