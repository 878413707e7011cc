// Stand-in for the CSJ (Pangle) SDK's internal logger com.bytedance.sdk.component.utils.n (the SDK is not served):
// the three calls unnamed.NpthLogger makes, written to android.util.Log.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class n {

    public static void s(String tag, String msg, Throwable th) {
        Log.e(tag, msg, th);
    }

    public static void m(String tag, String msg, Throwable th) {
        Log.w(tag, msg, th);
    }

    public static void vf(String tag, String msg) {
        Log.d(tag, msg);
    }
}
