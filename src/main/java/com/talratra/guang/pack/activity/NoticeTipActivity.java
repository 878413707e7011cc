/*
 * Builds the notice screen in code as a centred vertical column with a title text and an OK
 * button, and sends the button press to the subclass's onConfirm, which decides what confirming
 * does. Subclasses launch themselves through the static start, which passes the concrete screen
 * class.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The notice screens' tip and button, built in code; the button hands on to {@link #onConfirm()}.
 */
public abstract class NoticeTipActivity extends Activity {

    static void start(Context context, Class<? extends NoticeTipActivity> screen) {
        Intent intent = new Intent(context, screen);
        // Starting an activity from an application or service context without
        // FLAG_ACTIVITY_NEW_TASK throws on Android, so the flag is added only when the caller is
        // not itself an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView tip = new TextView(this);
        tip.setText(android.R.string.dialog_alert_title);
        root.addView(tip);
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        // Nothing here finishes the screen, so each subclass's onConfirm must finish or close it
        // itself.
        confirm.setOnClickListener(v -> onConfirm());
        root.addView(confirm);
        setContentView(root);
    }

    protected abstract void onConfirm();
}
