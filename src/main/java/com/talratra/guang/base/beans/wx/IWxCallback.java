package com.talratra.guang.base.beans.wx;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Receiver of the WeChat sign-in steps: the raw WeChat answer, the authorisation result and the signed-in account. */
public interface IWxCallback {
    /** The raw WeChat answer; only some receivers take it. */
    default void onResp(BaseResp resp) {
    }

    void onWxLoginAuthorizeResult(WxLoginResult result);

    void loginCallback(UserInfo userInfo);
}
