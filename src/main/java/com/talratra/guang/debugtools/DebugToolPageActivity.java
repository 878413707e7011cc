/*
 * Lists every model in the debug registry by its tag and opens the detail page of the tapped
 * model.
 */
package com.talratra.guang.debugtools;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebugModelRegistry;

/**
 * The list of the registered debug models; a tap opens the model's page.
 */
public class DebugToolPageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so the click lambda can index it later.
        final List<DebugModel> models = DebugModelRegistry.getInstance(this).getModels();
        List<String> tags = new ArrayList<>();
        for (DebugModel model : models) {
            // String.valueOf gives each row a text label built from the tag.
            tags.add(String.valueOf(model.getDebugModelTag()));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, tags));
        // The row position indexes models directly, because the tags were added in the same order.
        list.setOnItemClickListener((parent, view, position, id) ->
                DebugToolSecondPageActivity.start(this, models.get(position)));
        setContentView(list);
    }
}
