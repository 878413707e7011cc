package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * Answer of the Alipay sign-in (AuthTask.authV2): the status, the raw result string with the auth code and the
 * user id in it, and the memo.
 */
public class AliAuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String authCode;
    private String userId;

    /** @param removeBrackets whether the values in the result string are wrapped in quotes or braces to drop */
    public AliAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            } else if ("memo".equals(entry.getKey())) {
                memo = entry.getValue();
            }
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if ("auth_code".equals(key)) {
                authCode = value;
            } else if ("user_id".equals(key) || ("alipay_open_id".equals(key) && userId == null)) {
                userId = value;
            }
        }
    }

    private static String removeBrackets(String value) {
        if (value.length() >= 2 && (value.startsWith("\"") && value.endsWith("\"")
                || value.startsWith("{") && value.endsWith("}"))) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    /** The result status ("9000" when signed in). */
    public String getTitle() {
        return resultStatus;
    }

    /** The auth code. */
    public String getFirst() {
        return authCode;
    }

    /** The Alipay user id. */
    public String getSecond() {
        return userId;
    }

    /** The raw result string. */
    public String getThird() {
        return result;
    }

    /** The memo (error text). */
    public String getHost() {
        return memo;
    }
}
