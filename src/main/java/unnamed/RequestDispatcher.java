package unnamed;

import com.google.gson.Gson;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

/**
 * Sends a BaseRequestHandler's model request: the JSON answer goes to the finish listener as it came,
 * then, parsed into the model type, to the response listener; a failure reaches the response listener
 * as an error result.
 */
final class RequestDispatcher {
    private static final Gson GSON = new Gson();

    static <T extends BaseModel> void request(BaseRequestHandler handler, Object tag, int flag, String url, Class<T> modelType,
                                              Callbacks.ResponseListener<JSONObject> finishListener,
                                              Callbacks.ResponseListener<Callbacks<T>> responseListener) {
        handler.getDbInstance()
                .setUrl(url)
                .setMethod(flag)
                .setListener(json -> {
                    if (finishListener != null) {
                        finishListener.onResponse(json);
                    }
                    T model;
                    try {
                        model = GSON.fromJson(json.toString(), modelType);
                    } catch (RuntimeException e) {
                        responseListener.onResponse(Callbacks.error(new com.android.volley.ParseError(e)));
                        return;
                    }
                    responseListener.onResponse(Callbacks.success(model, null));
                })
                .setConfig(error -> responseListener.onResponse(Callbacks.error(error)))
                .build3()
                .sendAsync();
    }
}
