// Stand-in for VasDolly's channel reader (com.tencent.vasdolly:helper, not served by Maven Central).
// This build writes no channel block into the APK, so there is no channel to read.
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return null;
    }
}
