/*
 * Lazy singleton that loads AdConfig2 through a GlobalConfigLoader and reports results to a
 * ResultCallback7, remembering in a static flag whether requestConfig ran.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class DataManager {
    private static final String TAG = "Oo808o0xrfx";
    private final GlobalConfigLoader dataSource;
    private static volatile DataManager instance;
    private static boolean requested = false;

    // 私有构造函数
    private DataManager(Context ctx) {
        // The application context keeps the long-lived singleton from holding an Activity.
        Context appCtx = ctx.getApplicationContext();
        dataSource = new GlobalConfigLoader(appCtx);
    }

    public static DataManager getInstance(Context ctx) {

        if (instance == null) {
            synchronized (DataManager.class) {
                // Rechecked under the lock so racing threads create only one instance; ctx
                // arguments on later calls are ignored.
                if (instance == null) {
                    instance = new DataManager(ctx);
                }
            }
        }

        return instance;
    }

    public static boolean isRequested() {

        return requested;
    }

    public void fetchConfig(final ResultCallback7<AdConfig2> callback) {
        dataSource.postConfigJson(result -> {
            String jsonStr = result.toString();
            AdConfig2 config = JSON.parseObject(jsonStr, AdConfig2.class);
            callback.onSuccess(config);
        }, error -> callback.onFail(error.getMessage()));
    }

    public void requestConfig(final ResultCallback7<AdConfig2> callback) {
        // Set before the async call starts, so isRequested stays true even if the request fails.
        requested = true;
        dataSource.requestGlobalConfigAsync(callback::onSuccess, error -> callback.onFail(error.getMessage() ));
    }
}
