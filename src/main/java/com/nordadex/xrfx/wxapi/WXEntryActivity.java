/*
 * Inherits all behavior from the social library's WeChat callback activity, adding nothing.
 */
package com.nordadex.xrfx.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
