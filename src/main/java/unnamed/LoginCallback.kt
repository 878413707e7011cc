/*
 * As a fun interface it accepts a lambda, and the platform uid may be null.
 */
package unnamed

/**
 * 第三方登录回调
 */
public fun interface LoginCallback {
    public fun onLogin(platform: String, platformUid: String?)

}
