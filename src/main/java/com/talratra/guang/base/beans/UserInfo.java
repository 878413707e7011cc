/*
 * Plain holder for the account server's user record: private fields, each with a getter and a
 * setter, so a JSON mapper that works through bean accessors can read and write it. Nothing is
 * checked, derived or converted; a field the answer lacks keeps its Java default, which is null
 * for strings, 0 for numbers and false for the two flags.
 */
package com.talratra.guang.base.beans;

/** The signed-in user as the account server returns it (read and written as JSON). */
public class UserInfo {
    /**
     * Account id as the server sends it; the setter accepts any value, null included.
     */
    private String userId;
    /**
     * Token stored exactly as received; this class never validates or refreshes it.
     */
    private String accessToken;
    private String currentCity;
    private String currentIp;
    private String headImgUrl;
    /**
     * Raw int from the answer; no mapping to a meaning is applied here.
     */
    private int sex;
    /**
     * The WeChat name and ids are kept apart from WxLoginResult's profile, and nothing in this
     * class copies between the two.
     */
    private String weixinName;
    private String weixinOpenId;
    private String weixinUnionId;
    private String aliUserId;
    private String deviceId;
    /**
     * Both timestamps are raw longs copied from the answer; no unit or conversion is applied in
     * this class.
     */
    private long ctime;
    private long currentTimeStamp;
    /**
     * The binding flags read false when the answer omits them, so a missing field looks the same
     * as "not bound".
     */
    private boolean bindAliFlag;
    private boolean bindWeixinFlag;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getCurrentIp() {
        return currentIp;
    }

    public void setCurrentIp(String currentIp) {
        this.currentIp = currentIp;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public String getWeixinOpenId() {
        return weixinOpenId;
    }

    public void setWeixinOpenId(String weixinOpenId) {
        this.weixinOpenId = weixinOpenId;
    }

    public String getWeixinUnionId() {
        return weixinUnionId;
    }

    public void setWeixinUnionId(String weixinUnionId) {
        this.weixinUnionId = weixinUnionId;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public boolean isBindAliFlag() {
        return bindAliFlag;
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        this.bindAliFlag = bindAliFlag;
    }

    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        this.bindWeixinFlag = bindWeixinFlag;
    }
}
