/*
 * Static helpers that read and write string entries in a private SharedPreferences file named by
 * the caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Utility class for getting/putting data to the shared prefs.
 */
public final class SharedPrefsUtil {

  /**
   * Returns defaultValue when the key is absent from that store.
   */
  public static String getString2(Context context, String storeName, String prefName, String defaultValue) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
    return sharedPreferences.getString(prefName, defaultValue);
  }

  public static void putStrings(Context context, String storeName, Map<String, String> keyValues) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    if (editor != null) {
      Set<String> strings = keyValues.keySet();
      Iterator<String> iterator = strings.iterator();
      while (iterator.hasNext()) {
        String next = iterator.next();
        // Per SharedPreferences, a null map value removes the key instead of storing it.
        editor.putString(next, keyValues.get(next));
      }
      // All entries are written in one synchronous batch on the calling thread.
      editor.commit();
    }
  }

}
