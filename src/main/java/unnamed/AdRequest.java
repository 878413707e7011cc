package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

/**
 * Listener of one anti-addiction login flow (see {@link AntiAddictionLoginController}); implemented by
 * {@link LoginTimingListener}. onClose and onLogin are events its implementer does not take: they do nothing.
 */
public interface AdRequest {
    void onStart();

    void onStop();

    void onPause();

    void onError(String errorMessage);

    void onFinish();

    void onLoginSuccess(GameAccountLoginResponse loginResponse);

    default void onClose() {
    }

    default void onLogin() {
    }
}
