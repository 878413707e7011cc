package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Stand-in for the CSJ (Pangle) SDK's plugin storage helper (com.bytedance.sdk.openadsdk.api.plugin.s_2):
 * the SDK's shared preferences by name, and its files directory.
 */
public class s_2 {
    public static SharedPreferences s(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    public static File vf(Context context) {
        return context.getFilesDir();
    }
}
