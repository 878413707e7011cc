/*
 * Produces a signature for an ad source by passing a platform-dependent token, this class's key
 * and the caller's second key to DeviceInfoBuilder.buildSignature. The token and the key both come
 * from StringDecoder, so changing the signature inputs means changing those decoded values.
 */
package unnamed;

import android.content.Context;

public class ContextTokenProvider extends BaseAdSource2 {

    public ContextTokenProvider(Context context) {
        super(context);
    }

    @Override
    public String lookupStringWithSecondKey(String secondKey) {
        long __st = System.currentTimeMillis();

        // Java evaluates arguments left to right, so buildToken runs before getKey.
        String result = DeviceInfoBuilder.buildSignature(buildToken(), getKey(), secondKey);

        long __dur = System.currentTimeMillis() - __st;
        if (__dur > 1765195836083L){
            System.out.println(__dur + "");
        }
        return result;
    }

    @Override
    public String getKey() {
        long __st = System.currentTimeMillis();

        String result = StringDecoder.decode("");

        long __dur = System.currentTimeMillis() - __st;
        if (__dur > 1765195836083L){
            System.out.println(__dur + "");
        }
        return result;
    }

    private String buildToken() {
        long __st = System.currentTimeMillis();

        String encodeString;
        // The platform id comes from the AppContextProvider registered in ServiceLocator2; id 0
        // takes this branch and every other id takes the else branch.
        if (ServiceLocator2.get(AppContextProvider.class).getPlatformId() == 0) {
            encodeString = StringDecoder.decode("");
        } else {
            encodeString = StringDecoder.decode("");
        }

        long __dur = System.currentTimeMillis() - __st;
        if (__dur > 1765195836083L){
            System.out.println(__dur + "");
        }
        return encodeString;
    }

}
