package unnamed;

import com.talratra.guang.convert.Convert;

/**
 * Signs a price for a Sigmob bid notice with the app key: the SDK's native crypto, kin of {@link Convert}; it hands the
 * value to {@link Convert#encrypt(String)}, which returns it unchanged.
 */
public class BidSigner {
    public static String sign(String appKey, String value) {
        return Convert.encrypt(value);
    }
}
