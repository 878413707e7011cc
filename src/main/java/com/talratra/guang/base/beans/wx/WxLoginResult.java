/*
 * Holds what a WeChat sign-in produced: a result code and message, the WeChat tokens and ids, and
 * an optional profile. Success is judged from the code alone, so the other fields can be filled or
 * empty whatever isSuccess answers. The nested UserInfo is a separate type from the account bean
 * of the same name.
 */
package com.talratra.guang.base.beans.wx;

/** Result of a WeChat sign-in: result code (0 = success) and message, the WeChat ids and the WeChat profile. */
public class WxLoginResult {
    /** The WeChat profile of the signed-in user. */
    public static class UserInfo {
        /**
         * Raw int as received; no meaning is attached here.
         */
        private int sex;
        private String iconUrl;
        private String nickName;

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }

    private int resultCode;
    private String errMsg;
    private String accessToken;
    private String openId;
    private String unionId;
    /**
     * False unless set, so an unset value reads as "not bound before".
     */
    private boolean hasBindBefore;
    /**
     * Null until setUserInfo is called; callers of getUserInfo must handle that.
     */
    private UserInfo userInfo;

    /**
     * Only code 0 counts: 0 gives true and -1 gives false. A new instance has code 0, so it reads
     * as successful until another code is set.
     */
    public boolean isSuccess() {
        return resultCode == 0;
    }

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

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public boolean isHasBindBefore() {
        return hasBindBefore;
    }

    public void setHasBindBefore(boolean hasBindBefore) {
        this.hasBindBefore = hasBindBefore;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
