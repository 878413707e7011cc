/*
 * Reads the item list from AppContext's config and either copies it whole or scans it for the item
 * whose getAdUnitName equals a key. A null config or null list yields an empty list or null
 * instead of an exception. Each method times itself and prints the elapsed milliseconds only when
 * they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ItemLookup {


    @NonNull
    public static List<AdProviderFactory> getAllItems() {
        long start=System.currentTimeMillis();
        // A fresh ArrayList, so callers can change the result without touching the config's own
        // list.
        List<AdProviderFactory> items = new ArrayList<>();
        if (AppContext.getConfig() != null && AppContext.getConfig().getItems() != null) {
            items.addAll(AppContext.getConfig().getItems());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835872L)
        {System.out.println(elapsed + "ms)");};


        return items;
    }


    public static AdProviderFactory findItemByKey(String key)
    {
        long start=System.currentTimeMillis();
        // Null or empty keys skip the scan. Because equals is called on the key, an item with a
        // null name simply does not match, and when names repeat, the first match in list order is
        // returned.
        if (!TextUtils.isEmpty(key) && AppContext.getConfig() != null && AppContext.getConfig().getItems() != null)
        {
            for (AdProviderFactory item : AppContext.getConfig().getItems())
            {
                if(key.equals(item.getAdUnitName()))
                {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765195835872L)
                    {System.out.println(elapsed + "ms)");};


                    return item;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835872L)
        {System.out.println(elapsed + "ms)");};


        return null;
    }


}
