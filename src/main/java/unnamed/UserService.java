package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.WxLoginResult;

import org.json.JSONObject;

/** The signed-in account, found through {@link ServiceLocator2}. */
public interface UserService {
    UserInfo getUserInfo();

    boolean isLoggedIn();

    /** Refreshes the session from the account server when it is due. */
    void refreshSession();

    /** Signs in with a WeChat login result and delivers the account. */
    void fetchUserInfo(WxLoginResult result, Callbacks.ResponseListener<UserInfo> listener, Callbacks.ErrorListener errorListener);

    /** Asks the account server for the account of a device id. */
    void requestUserInfo(String deviceId, Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener);

    void saveUserId(String userId);
}
