// Stand-in for the Xiaomi push SDK logger setup.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface loggerInterface) {
        logger = loggerInterface;
    }
}
