/*
 * Holds one package's push state: a required package name, push and package versions, a blacklist
 * flag, an enabled flag and a token. Every field except the name is set only through its setter
 * after construction.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 包 push 信息
 */
public final class PushPackageInfo {
    private String packageName;
    /**
     * Both versions start at -1 and keep that value until their setters are called.
     */
    private long pushVersion = -1;
    private int packageVersion = -1;
    private boolean inBlackList = false;
    private boolean pushEnable = false;
    private String pushToken;

    public PushPackageInfo(String packageName) {
        // Both a null and an empty name are rejected here, so getPackageName never returns null or
        // "".
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalAccessError("PushPackageInfo need a non-null pkgName.");
        }
        this.packageName = packageName;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final long getPushVersion() {
        return pushVersion;
    }

    @Override
    public final String toString() {
        // The push token is left out of this text; every other field is printed.
        return "PushPackageInfo{" +
                "mPackageName=" + packageName +
                ", mPushVersion=" + pushVersion +
                ", mPackageVersion=" + packageVersion +
                ", mInBlackList=" + inBlackList +
                ", mPushEnable=" + pushEnable +
                '}';
    }

    public final void setPushVersion(long pushVersion) {
        this.pushVersion = pushVersion;
    }

    public final void setPackageVersion(int packageVersion) {
        this.packageVersion = packageVersion;
    }

    public final void setPushEnable(boolean pushEnable) {
        this.pushEnable = pushEnable;
    }

    public final void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }


    public final void setInBlackList(boolean inBlackList) {
        this.inBlackList = inBlackList;
    }

    public final boolean isInBlackList() {
        return inBlackList;
    }

    public final boolean isPushEnable() {
        return pushEnable;
    }
}
