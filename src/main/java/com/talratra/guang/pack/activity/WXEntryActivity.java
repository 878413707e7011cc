package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.ServiceLocator2;
import unnamed.WxApiListener;

/**
 * Receives WeChat's answer to a sign-in or payment request and hands it to {@link WxApiListener#onResp2}
 * with the request's origin ({@link #tempFrom}, set when the request was sent).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static int tempFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null, false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WxApiListener listener = ServiceLocator2.get(WxApiListener.class);
        if (listener != null) {
            listener.onResp2(tempFrom, resp);
        }
    }
}
