package unnamed;

import android.content.Context;

/**
 * SDK starter of the Sigmob ad network, as its androidx.startup initializer registers it
 * (AdSourceConfig.adSourceInitializerClass; PlatformCache makes it the network's platform). The Sigmob
 * adapters reach the SDK through WindAds.sharedAds() without a start call, so setting up only switches
 * the network on.
 */
public class SigmobService extends TimedComponent {

    @Override
    public void setup(Context context, AdConfig3 config) {
        enable();
    }

    @Override
    public String getName() {
        return StringDecoder.decode("");
    }
}
