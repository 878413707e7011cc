/*
 * Process-wide registry of debug models that opens the debug tool pages. Models go into two
 * separate stores: add appends to an ordered list that openDebugPage reads to choose a page, while
 * putModel indexes by tag for findModelByTag. Each method times its own body and prints the
 * elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talratra.guang.debugtools.DebugToolPageActivity;
import com.talratra.guang.debugtools.DebugToolSecondPageActivity;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DebugModelRegistry {


    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private volatile static DebugModelRegistry instance;

    /**
     * The application context rather than the caller's, so the singleton does not keep an Activity
     * alive.
     */
    private Context appContext;

    private List<DebugModel> models;
    private HashMap<Long, DebugModel> modelsByTag;

    private DebugModelRegistry(Context context) {
        appContext = context.getApplicationContext();
        models = new ArrayList<>();
        modelsByTag = new HashMap<>();
    }

    /**
     * Later calls return the first-built instance and ignore their context argument.
     */
    public static DebugModelRegistry getInstance(Context context) {
        long bt = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DebugModelRegistry.class) {
                try {
                    if (instance == null) {
                        instance = new DebugModelRegistry(context);
                    }
                } catch (Throwable e) {
                    // A failure while constructing is rethrown after the same timing check,
                    // leaving instance null so a later call tries again.
                    long et = System.currentTimeMillis();
                    long spanMs = et - bt;
                    if (spanMs > 1765195838155L) {
                        System.out.println(spanMs + "ms)");
                    }
                    throw e;
                }
            }
        }
        DebugModelRegistry registry = instance;
        long et = System.currentTimeMillis();
        long spanMs = et - bt;
        if (spanMs > 1765195838155L) {
            System.out.println(spanMs + "ms)");
        }
        return registry;
    }

    public void putModel(DebugModel model) {
        long bt = System.currentTimeMillis();
        // A second model with the same tag replaces the earlier one.
        modelsByTag.put(model.getDebugModelTag(), model);
        long et = System.currentTimeMillis();
        long spanMs = et - bt;
        if (spanMs > 1765195838155L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public DebugModelRegistry clear() {
        long bt = System.currentTimeMillis();
        // Only the ordered list is emptied; the tag map is untouched, so models stored by putModel
        // stay findable.
        models.clear();
        long et = System.currentTimeMillis();
        long spanMs = et - bt;
        if (spanMs > 1765195838155L) {
            System.out.println(spanMs + "ms)");
        }
        return this;
    }

    public DebugModelRegistry add(DebugModel model) {
        long bt = System.currentTimeMillis();
        models.add(model);
        long et = System.currentTimeMillis();
        long spanMs = et - bt;
        if (spanMs > 1765195838155L) {
            System.out.println(spanMs + "ms)");
        }
        return this;
    }

    public void openDebugPage() {
        long bt = System.currentTimeMillis();

        List<DebugModel> modelList = DebugModelRegistry.getInstance(appContext).getModels();
        // Exactly one model skips the list page; zero or several models open the list page
        // instead.
        if (modelList.size() == 1) {
            // with a single model, open its detail page directly
            DebugToolSecondPageActivity.start(appContext, modelList.get(0));

            long et = System.currentTimeMillis();
            long spanMs = et - bt;
            if (spanMs > 1765195838155L) {
                System.out.println(spanMs + "ms)");
            }
            return;
        }

        Intent intent = new Intent(appContext, DebugToolPageActivity.class);

        // Add new Flag to start new Activity
        if (!(appContext instanceof Activity)) {
            // appContext comes from getApplicationContext, so this flag is normally added; on
            // Android, starting an activity from a non-Activity context without
            // FLAG_ACTIVITY_NEW_TASK fails.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        appContext.startActivity(intent);

        long et = System.currentTimeMillis();
        long spanMs = et - bt;
        if (spanMs > 1765195838155L) {
            System.out.println(spanMs + "ms)");
        }
    }

    public DebugModel findModelByTag(long debugModelTag) {
        long bt = System.currentTimeMillis();
        // Returns null for an unknown tag, e.g. findModelByTag(7) before any model tagged 7 was
        // put; a tag put with a null model also yields null.
        if (modelsByTag.containsKey(debugModelTag)) {
            DebugModel targetModel = modelsByTag.get(debugModelTag);
            long et = System.currentTimeMillis();
            long spanMs = et - bt;
            if (spanMs > 1765195838155L) {
                System.out.println(spanMs + "ms)");
            }
            return targetModel;
        }
        long et = System.currentTimeMillis();
        long spanMs = et - bt;
        if (spanMs > 1765195838155L) {
            System.out.println(spanMs + "ms)");
        }
        return null;
    }

    public List<DebugModel> getModels() {
        long bt = System.currentTimeMillis();
        // The live list is returned, not a copy, so changes made by a caller alter what
        // openDebugPage sees.
        List<DebugModel> debugModels = models;
        long et = System.currentTimeMillis();
        long spanMs = et - bt;
        if (spanMs > 1765195838155L) {
            System.out.println(spanMs + "ms)");
        }
        return debugModels;
    }


}
