package com.talratra.guang.base.beans.ali;

/** Result of an Alipay sign-in: result code, message and the Alipay user id. */
public class AliLoginResult {
    private int resultCode;
    private String errMsg;
    private String aliUserId;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }
}
