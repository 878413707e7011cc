/*
 * Builds a JSON login body from up to three optional fields and posts it through the inherited
 * postRequest, with the SDK context and StringConstants2.PART_TWO, handing the response to the
 * caller's callback. Account login fills the first and third fields, and phone login fills the
 * first and second.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

import org.json.JSONObject;

public class AccountLoginRequest extends DefaultProvider<GameAccountLoginResponse> {

    /**
     * Each argument is added under its own key only when it is neither null nor empty, so all
     * three empty gives "{}". If put throws, the trace is printed and whatever was already added
     * is still serialized.
     */
    private String buildLoginParams(String str, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(str)) {
                jSONObject.put(StringDecoder.decode(""), str);
            }
            if (!TextUtils.isEmpty(str2)) {
                jSONObject.put(StringDecoder.decode(""), str2);
            }
            if (!TextUtils.isEmpty(str3)) {
                jSONObject.put(StringDecoder.decode(""), str3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jSONObject2 = jSONObject.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1765195846000L) {
            return jSONObject2;
        }
        System.out.println(currentTimeMillis2 + "");
        return jSONObject2;
    }

    /**
     * 账号登录
     */
    public void loginByAccount(String str, String str2, ResultCallback7<GameAccountLoginResponse> resultCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passing null as the second argument leaves that field out of the body entirely.
        String buildLoginParams = buildLoginParams(str, null, str2);
        postRequest(SdkCore.getContext(), StringConstants2.PART_TWO, buildLoginParams, resultCallback);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1765195845999L) {
            return;
        }
        System.out.println(currentTimeMillis2 + "");
    }

    /**
     * 手机号登录
     */
    public void loginByPhone(String str, String str2, ResultCallback7<GameAccountLoginResponse> resultCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The third field is left out here, so the account and phone paths post to the same
        // endpoint and differ only in which keys the body carries.
        String buildLoginParams = buildLoginParams(str, str2, null);
        postRequest(SdkCore.getContext(), StringConstants2.PART_TWO, buildLoginParams, resultCallback);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 <= 1765195845999L) {
            return;
        }
        System.out.println(currentTimeMillis2 + "");
    }
}
