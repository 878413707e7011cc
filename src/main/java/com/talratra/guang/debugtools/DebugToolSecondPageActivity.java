/*
 * Shows one debug model. start stores the model in the registry and sends only its tag in the
 * intent, and onCreate looks the model up again by that tag. It closes at once if the lookup
 * fails.
 */
package com.talratra.guang.debugtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.DebugModelRegistry;

/**
 * The page of one debug model: the model is indexed in the registry and passed by its tag.
 */
public class DebugToolSecondPageActivity extends Activity {

    private static final String EXTRA_TAG = "debug_model_tag";

    public static void start(Context context, DebugModel model) {
        // The model must be in the registry before launch, or findModelByTag in onCreate returns
        // nothing.
        DebugModelRegistry.getInstance(context).putModel(model);
        Intent intent = new Intent(context, DebugToolSecondPageActivity.class);
        intent.putExtra(EXTRA_TAG, model.getDebugModelTag());
        // Starting from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLongExtra finds the tag only if it was stored as a long. Otherwise -1 is looked up.
        DebugModel model = DebugModelRegistry.getInstance(this).findModelByTag(getIntent().getLongExtra(EXTRA_TAG, -1));
        // If no model matches the tag, the page closes rather than showing an empty screen.
        if (model == null) {
            finish();
            return;
        }
        TextView title = new TextView(this);
        title.setText(String.valueOf(model.getDebugModelTag()));
        setContentView(title);
    }
}
