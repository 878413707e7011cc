package com.talratra.guang.base.beans.ali;

/** Result of an Alipay sign-in. */
public interface IAliCallback {
    void onLoginSuccessful(AliLoginResult result);

    void onLoginFailure(String reason);
}
