/*
 * Reuses a same-named WXEntryActivity from another package, adding no behavior.
 */
package com.nordadex.xrfx.wxapi;

import com.talratra.guang.pack.activity.WXEntryActivity;

public class WXPayEntryActivity extends WXEntryActivity {
}
