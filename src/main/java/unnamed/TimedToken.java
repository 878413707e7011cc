/*
 * Wraps a login token with the time it was wrapped and its version-name string.
 */
package unnamed;

import android.text.TextUtils;

public class TimedToken {

    /**
     * Creation time from System.currentTimeMillis, in milliseconds since the epoch.
     */
    private final long timestamp;
    private final String value;
    public final LoaderSettings token;

    private TimedToken(LoaderSettings token, long timestamp) {
        this.timestamp = timestamp;
        this.value = token.getVersionName();
        this.token = token;
    }

    public static TimedToken create(LoaderSettings loginToken) {
        // A null token or an empty version name gives null instead of an instance, so callers must
        // check for null.
        if (loginToken == null || TextUtils.isEmpty(loginToken.getVersionName())) {
            return null;
        }
        return new TimedToken(loginToken, System.currentTimeMillis());
    }

    public String getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
