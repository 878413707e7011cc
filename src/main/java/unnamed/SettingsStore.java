/*
 * Keeps named values as strings in a concurrent map. Each typed put logs the write and then runs
 * two external flag checks that may log warnings. saveToJson nests the map under one key of a
 * caller's JSON object, and getValues hands out the map itself. Each public method also times
 * itself and prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsStore {
   /**
    * ConcurrentHashMap rejects null keys and values with NullPointerException, so a null apiName
    * or a null string value fails before anything is logged.
    */
   private final Map<String, String> values = new ConcurrentHashMap<>();

   /**
    * Checks two flags held by other classes and writes one warning block for each flag that is
    * set, so both warnings can fire on a single write.
    */
   private void warnIfStarted(String age, Object value) {
      long startTime = System.currentTimeMillis();
         if(DataManager.isRequested()){
                String msg = StringDecoder.decode("");
                LogUtils2.warnBlock(StringDecoder.decode(""), msg);
            }
            if(PreLoadManager.getInstance().isPreLoadStarted()){
                String msg = StringDecoder.decode("");
                LogUtils2.warnBlock(StringDecoder.decode(""), msg);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            // elapsed is printed only when it is greater than this fixed constant.
            if(elapsed > 1765195835833L)
                System.out.println(elapsed + "");
   }

   public void putInt(String apiName, int value) {
      long startTime = System.currentTimeMillis();
         // An int is stored as its decimal text, so 42 becomes "42"; a repeated apiName replaces
         // the earlier value.
         values.put(apiName, String.valueOf(value));

        LogUtils2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + apiName + StringDecoder.decode("") + value);
        // The warning check runs after the value is stored, so the write takes effect even when a
        // warning is logged.
        warnIfStarted(apiName, value);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765195835833L)
            System.out.println(elapsed + "");
    }

   public boolean hasValues() {
      long startTime = System.currentTimeMillis();
         // An empty map gives false; other threads may write at the same time, so the answer can
         // change right after it is computed.
         boolean value = values.size() > 0;
         long elapsed = System.currentTimeMillis() - startTime;
                  if(elapsed > 1765195835833L)
                      System.out.println(elapsed + "");
                  return value;
   }

   public void putBoolean(String apiName, boolean value) {
      long startTime = System.currentTimeMillis();
         // true is stored as "true"; readers get the text back, not a boolean.
         values.put(apiName, String.valueOf(value));

        LogUtils2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + apiName + StringDecoder.decode("") + value);
        warnIfStarted(apiName, value);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765195835833L)
            System.out.println(elapsed + "");
    }

   public void putString(String apiName, String value) {
      long startTime = System.currentTimeMillis();
         values.put(apiName, value);

        LogUtils2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + apiName + StringDecoder.decode("") + value);
        warnIfStarted(apiName, value);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1765195835833L)
            System.out.println(elapsed + "");
    }

   public void saveToJson(JSONObject json) {
      long startTime = System.currentTimeMillis();
         // An empty store adds nothing, so json gets no key at all rather than an empty nested
         // object.
         if (values.size() > 0) {
            try {
               // Builds a JSON object from the current string entries; a JSONException from
               // building it or from the put leaves json without the nested entry and is not
               // reported.
               JSONObject valuesJson = new JSONObject(values);
               json.put(StringDecoder.decode(""), valuesJson);
            } catch (JSONException e) {
               ;
            }
         }
         long elapsed = System.currentTimeMillis() - startTime;
                  if(elapsed > 1765195835833L)
                      System.out.println(elapsed + "");
    }

   public Map<String, String> getValues() {
      long startTime = System.currentTimeMillis();
         // Returns the field itself rather than a copy, so a caller's changes alter the store
         // directly, bypassing the logging and warning checks.
         Map<String, String> values1 = values;
         long elapsed = System.currentTimeMillis() - startTime;
                  if(elapsed > 1765195835833L)
                      System.out.println(elapsed + "");
                  return values1;
   }

   public void remove(String apiName) {
      long startTime = System.currentTimeMillis();
         // Removing a name that is not present does nothing, and no log or warning is written for
         // removals.
         values.remove(apiName);
         long elapsed = System.currentTimeMillis() - startTime;
                  if(elapsed > 1765195835833L)
                      System.out.println(elapsed + "");
    }
}
