/*
 * Defines one method through which implementers supply an org.json JSONObject payload.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonSource {
    JSONObject getJsonPayload();
}
