// Stand-in for the YG web SDK's web page activity (the SDK is not served): only the type that
// unnamed.ContainerWebInterface hands to YGSdkWebInterface as its container.
package unnamed;

import android.app.Activity;

public class ActiveWebActivity extends Activity {
}
