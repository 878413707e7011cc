// Stand-in for the YG web SDK's page launcher (the SDK is not served): the page address goes to the
// SDK's web activity, here its stand-in ActiveWebActivity, as the intent's data.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import java.util.Iterator;

public class PushLauncher {

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, ActiveWebActivity.class);
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchFromPayload(Context context, String payload) {
        launch(context, payload);
    }

    /** Hands the widget's text parameters to the page as extras. */
    public static void primaryHook(Intent data, JSONObject widgetParams) {
        if (widgetParams == null) {
            return;
        }
        Iterator<String> keys = widgetParams.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = widgetParams.opt(key);
            if (value instanceof String && !data.hasExtra(key)) {
                data.putExtra(key, (String) value);
            }
        }
    }

    /** Puts value under key when the page intent carries no such extra yet. */
    public static void fallbackHook(Intent data, String key, String value) {
        if (!data.hasExtra(key)) {
            data.putExtra(key, value);
        }
    }
}
