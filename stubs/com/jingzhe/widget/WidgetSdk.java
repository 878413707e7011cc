// Stand-in for the jingzhe widget SDK (unknown origin). awg asks to add a home-screen widget: nothing is added.
package com.jingzhe.widget;

import android.content.Context;

public class WidgetSdk {
    public static void awg(Context context, String widgetName) {
    }
}
