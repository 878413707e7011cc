/*
 * Checks whether a JSON detail string names the expected widget and, if it does, opens
 * YGSdkWebActivity. canHandle parses the string and requires a non-empty widget name equal to a
 * decoded value plus a parameter object. It copies many parameter fields into Intent extras,
 * passes the intent to two PushLauncher hooks and starts the activity as a new task. Any exception
 * before the launch finishes is printed, and the method reports false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

public class WebLinkInterceptor extends ChainedHandler {

    @Override
    public boolean canHandle(final Context context, final String detailArgs) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean res = false;
        try {
            // Malformed input makes the constructor throw JSONException, which the catch below
            // turns into a false result.
            JSONObject jsonObject = new JSONObject(detailArgs);
            // optString returns an empty string for a missing key, and optJSONObject returns null,
            // so a missing widget or missing parameters reach the first branch.
            final String widget = jsonObject.optString(StringDecoder.decode(""));
            final JSONObject widgetParams = jsonObject.optJSONObject(StringDecoder.decode(""));
            if (TextUtils.isEmpty(widget) || !widget.equals(StringDecoder.decode(""))
                    || widgetParams == null) {
                res = false;
            } else {
                // optInt yields 0 when the key is absent or not numeric.
                final int flag = widgetParams.optInt(StringDecoder.decode(""));
                final Intent data = new Intent();

                data.putExtra(StringDecoder.decode(""), flag);
                data.putExtra(StringDecoder.decode(""), widgetParams.optString(StringDecoder.decode("")));
                String loadUrl;
                // The URL is read once and reused under two extras and in fallbackHook, so all
                // three always agree.
                loadUrl = widgetParams.optString(StringDecoder.decode(""));
                data.putExtra(StringDecoder.decode(""), loadUrl);

                // The second argument of each optBoolean is used when the key is absent, so a
                // missing parameter keeps that default.
                data.putExtra(StringDecoder.decode(""), widgetParams.optBoolean(StringDecoder.decode(""), true));
                data.putExtra(StringDecoder.decode(""), widgetParams.optBoolean(StringDecoder.decode(""), false));
                data.putExtra(StringDecoder.decode(""), widgetParams.optBoolean(StringDecoder.decode(""), false));
                data.putExtra(StringDecoder.decode(""), widgetParams.optString(StringDecoder.decode("")));

                data.putExtra(StringDecoder.decode(""), widgetParams.optBoolean(StringDecoder.decode(""), false));
                data.putExtra(StringDecoder.decode(""), widgetParams.optBoolean(StringDecoder.decode(""), false));
                data.putExtra(StringDecoder.decode(""), widgetParams.optBoolean(StringDecoder.decode(""), false));
                data.putExtra(StringDecoder.decode(""), widgetParams.optBoolean(StringDecoder.decode(""), true));
                data.putExtra(StringDecoder.decode(""), widgetParams.optString(StringDecoder.decode("")));
                data.putExtra(StringDecoder.decode(""), widgetParams.optBoolean(StringDecoder.decode(""), false));
                data.putExtra(StringDecoder.decode(""), widgetParams.optString(StringDecoder.decode("")));
                data.putExtra(StringDecoder.decode(""), widgetParams.optString(StringDecoder.decode("")));
                data.putExtra(StringDecoder.decode(""), widgetParams.optString(StringDecoder.decode("")));
                data.putExtra(StringDecoder.decode(""), widgetParams.optString(StringDecoder.decode("")));
                data.putExtra(StringDecoder.decode(""), widgetParams.optString(StringDecoder.decode("")));

                data.putExtra(StringDecoder.decode(""), widgetParams.optBoolean(StringDecoder.decode(""), true));
                data.putExtra(StringDecoder.decode(""), widgetParams.optBoolean(StringDecoder.decode(""), true));

                final String firstLateExtra = widgetParams.optString(StringDecoder.decode(""));
                final String secondLateExtra = widgetParams.optString(StringDecoder.decode(""));

                data.putExtra(StringDecoder.decode(""), firstLateExtra);
                data.putExtra(StringDecoder.decode(""), secondLateExtra);

                data.putExtra(StringDecoder.decode(""), loadUrl);

                // Required because context may not be an Activity. Starting an activity from such
                // a context without a new-task flag throws.
                data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The one-argument optBoolean defaults to false.
                data.putExtra(StringDecoder.decode(""), widgetParams.optBoolean(StringDecoder.decode("")));

                // Both hooks receive the fully populated intent before its target is set. setClass
                // runs after them, so the component is fixed whatever they change.
                PushLauncher.primaryHook(data, widgetParams);
                PushLauncher.fallbackHook(data, StringDecoder.decode(""), loadUrl);


                data.setClass(context, YGSdkWebActivity.class);

                // If startActivity throws, res is never set to true and the method returns false.
                context.startActivity(data);
                res = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same timing pattern as elsewhere: the elapsed milliseconds are printed only past a fixed
        // threshold.
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if(duration> 1765195835850L){
            System.out.println(duration+"");
        }
        return res;
    }

}
