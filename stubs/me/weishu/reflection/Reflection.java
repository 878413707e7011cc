// Stand-in for FreeReflection (me.weishu:free_reflection, not served by Maven Central). Does nothing; returns 0 (success).
package me.weishu.reflection;

import android.content.Context;

public class Reflection {
    public static int unseal(Context context) {
        return 0;
    }
}
