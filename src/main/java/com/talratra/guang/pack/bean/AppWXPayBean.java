package com.talratra.guang.pack.bean;

/** WeChat Pay order parameters as the order server returns them (read as JSON). */
public class AppWXPayBean {
    public String appid;
    public String partnerId;
    public String prepayId;
    public String replacePackage;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
