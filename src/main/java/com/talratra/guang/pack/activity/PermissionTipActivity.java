package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusManager;
import unnamed.StringDecoder;

/**
 * Shows the reason for a permission at the top of the screen while the system asks for it;
 * closes when PermissionTipScheduler cancels the tip (CancelTipEvent).
 */
public class PermissionTipActivity extends Activity {

    public static class CancelTipEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        tip.setGravity(Gravity.CENTER_HORIZONTAL);
        // the same key PermissionTipScheduler puts the text under
        tip.setText(getIntent().getStringExtra(StringDecoder.decode("")));
        setContentView(tip);
        EventBusManager.getInstance().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelTip(CancelTipEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }
}
