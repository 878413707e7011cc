package unnamed;

import android.content.Context;

/**
 * Base of the SDK's server APIs (ad bidding, event posting, reporting): a {@link BaseRequestHandler}
 * whose endpoint urls are the SDK server address, the API's key and the endpoint path.
 */
public abstract class BaseAdSource2 extends BaseRequestHandler {

    public BaseAdSource2(Context context) {
        super(context);
    }

    /** The SDK server address: the test server in the SDK's test mode, else the release server. */
    @Override
    public String getKeyA() {
        return SdkCore.isAdAllowed() ? DeviceInfoBuilder.getUserId() : DeviceInfoBuilder.getOaid();
    }

    /** Url of {@code path} under this API's key (same as {@link #lookupStringWithSecondKey}). */
    @Override
    public String computeValueB(String path) {
        return lookupStringWithSecondKey(path);
    }
}
