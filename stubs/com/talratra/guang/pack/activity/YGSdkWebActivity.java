// Stand-in for the YG web SDK's web page activity (com.talratra.guang.pack; the SDK is not served):
// only the screen that unnamed.WebLinkInterceptor starts with the page's extras.
package com.talratra.guang.pack.activity;

import android.app.Activity;

public class YGSdkWebActivity extends Activity {
}
