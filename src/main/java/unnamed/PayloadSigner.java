package unnamed;

import com.talratra.guang.convert.Convert;

import org.json.JSONException;
import org.json.JSONObject;

/** Adds the signature of a request payload: the SDK's SHA form of the payload text as it stands. */
public class PayloadSigner {
    public static final String SIGN_KEY = "sign";

    public static void sign(JSONObject payload) throws JSONException {
        payload.put(SIGN_KEY, Convert.convertSha(payload.toString()));
    }
}
