package com.nordadex.xrfx.wxapi;

import com.ju.lang.ad.activity.TorreRixWXEntryActivity;

public class WXPayEntryActivity extends TorreRixWXEntryActivity {
}
