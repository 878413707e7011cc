// Stand-in for the Volcengine mobile-security SDK's string helper (not served): like StringDecoder, it returns the string unchanged.
package com.volcengine.mobsecBiz.matrix;

public final class pgla {
    public static Object a(int code, int flags, long time, String text, Object extra) {
        return text;
    }
}
