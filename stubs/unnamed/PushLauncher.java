// Stand-in for the YG web SDK's page launcher (the SDK is not served): the page address goes to the
// SDK's web activity, here its stand-in ActiveWebActivity, as the intent's data.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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
}
