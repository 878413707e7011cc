package unnamed;

import android.content.Context;

/**
 * Base of the SDK's server APIs (ad bidding, event posting, reporting): each names its service
 * key, and its endpoint urls are the SDK server address, the key and the endpoint path.
 */
public abstract class BaseAdSource2 {
    protected final Context appContext;

    public BaseAdSource2(Context context) {
        this.appContext = context;
    }

    /** Service key of this API on the SDK server. */
    public abstract String getKey();

    /** Url of {@code secondKey} under this API's key on the SDK server. */
    public String lookupStringWithSecondKey(String secondKey) {
        String host = SdkCore.isAdAllowed() ? DeviceInfoBuilder.getUserId() : DeviceInfoBuilder.getOaid();
        return DeviceInfoBuilder.buildSignature(host, getKey(), secondKey);
    }

    /** Url of {@code path} under this API's key (same as {@link #lookupStringWithSecondKey}). */
    public String computeValueB(String path) {
        return lookupStringWithSecondKey(path);
    }
}
