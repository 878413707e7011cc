package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/** Told once when the user session has loaded ({@link UserSessionManager#addLoadListener}). */
public interface LoginListener {
    void onSuccess(UserInfo userInfo);

    void onFail(String message);
}
