package com.talratra.guang.base.beans.wx;

/** Result of a WeChat Pay payment. */
public interface IWXPayCallBack {
    void paySuccess();

    void payFail(int code, String message);
}
