/*
 * Converts JSON configuration text or objects into NameLists, ItemRecord and TaskConfig2 objects.
 * parseConfig builds three string lists from arrays. parseRepoOptions and parseRootSettings both
 * pass through fillRootSettings, which fills the shared TaskConfig2 fields and calls parseStatus
 * for a nested object and parseStringList for arrays. Every field is read with an opt* getter, so
 * a missing or mistyped key yields a default value instead of an exception. When SdkCore.isDebug()
 * is true, each public parser serializes its result with fastjson and logs it. Every method
 * measures its own elapsed milliseconds and prints them only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigJsonParser {

    public static NameLists parseConfig(String configJson) {
        long start = System.currentTimeMillis();

        // TextUtils.isEmpty is true for both null and "", so either input returns null rather than
        // an empty NameLists.
        if (TextUtils.isEmpty(configJson)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835911L) {
                System.out.println(cost + "");
            }
            return null;
        }

        NameLists lists = new NameLists();

        // Malformed text makes the JSONObject constructor throw JSONException, which is caught
        // here. The method still returns the NameLists, with any field not yet assigned left as
        // the new object had it.
        try {
            JSONObject json = new JSONObject(configJson);

            // optJSONArray gives null when the key is absent or not an array, and parseStringList
            // turns that into an empty list. After a successful parse, each of the three lists is
            // therefore non-null.
            lists.allowedNames =
                    parseStringList(json.optJSONArray(StringDecoder.decode("")));

            lists.pendingNames =
                    parseStringList(json.optJSONArray(StringDecoder.decode("")));

            lists.blockedNames =
                    parseStringList(json.optJSONArray(StringDecoder.decode("")));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logging runs after the try block, so after a parse failure it logs the partly filled
        // object.
        if (SdkCore.isDebug()){
          LogUtils2.infoWithLevel(
                  StringDecoder.decode(""),
                  StringDecoder.decode("")
                          + JSON.toJSONString(lists),
                  2
          );
        }


        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835911L) {
            System.out.println(cost + "");
        }

        return lists;
    }
    /*
     * =====================================================================
     *  PackMarker Parser
     * =====================================================================
     */

    private static PackMarker parseStatus(JSONObject json) {
        // Returns null when the nested object is missing. Otherwise active defaults to false and
        // offset to 0 when their keys are absent or hold the wrong type.
        long start = System.currentTimeMillis();

        // The caller passes optJSONObject's result, which is null for a missing key or a
        // non-object value, so TaskConfig2.handler can end up null.
        if (json == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835911L) {
                System.out.println(cost + "");
            }
            return null;
        }

        PackMarker status = new PackMarker();

        status.active = json.optBoolean(StringDecoder.decode(""), false);
        status.offset = json.optLong(StringDecoder.decode(""), 0);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835911L) {
            System.out.println(cost + "");
        }

        return status;
    }

    /*
     * =====================================================================
     *  Utility: Parse String[]
     * =====================================================================
     */

    private static List<String> parseStringList(JSONArray arr) {
        // Always returns a new ArrayList and never null. Order and duplicates are kept. optString
        // coerces non-string entries to their text, so [1, "a"] gives ["1", "a"]. Empty strings
        // are dropped, so ["a", "", "b"] gives ["a", "b"].
        long start = System.currentTimeMillis();

        List<String> list = new ArrayList<>();

        if (arr != null && arr.length() > 0) {
            for (int i = 0; i < arr.length(); i++) {
                String v = arr.optString(i);
                if (!TextUtils.isEmpty(v)) {
                    list.add(v);
                }
            }
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835911L) {
            System.out.println(cost + "");
        }

        return list;
    }

    /*
     * =====================================================================
     *  ItemRecord Parser
     * =====================================================================
     */

    public static ItemRecord parseRepoOptions(JSONObject json) {
        long start = System.currentTimeMillis();

        // The ItemRecord is always created, so null input returns an item whose fields are left as
        // constructed instead of returning null.
        ItemRecord item = new ItemRecord();
        // The shared TaskConfig2 fields are filled first, then the fields specific to ItemRecord
        // are read from the same object.
        if (json != null) {
            // 公共字段（TaskConfig2）
            fillRootSettings(item, json);

            // ItemRecord 专属字段
            item.visible =
                    json.optBoolean(StringDecoder.decode(""), false);
            item.title =
                    json.optString(StringDecoder.decode(""));
            item.message =
                    json.optString(StringDecoder.decode(""));
            item.summary =
                    json.optString(StringDecoder.decode(""));
            item.url2 =
                    json.optString(StringDecoder.decode(""));
            item.hidden =
                    json.optBoolean(StringDecoder.decode(""), false);
            item.checked =
                    json.optBoolean(StringDecoder.decode(""), false);


            // timestamp is assigned only when its key exists, so an absent key keeps the item's
            // existing value instead of resetting it to 0. A present but non-numeric value gives
            // 0.
            if (json.has(StringDecoder.decode(""))){
              item.timestamp =
                      json.optLong(StringDecoder.decode(""), 0);
            }

            item.unusable =
                    json.optBoolean(StringDecoder.decode(""), false);
            item.subtitle =
                    json.optString(StringDecoder.decode(""));
            item.path =
                    json.optString(StringDecoder.decode(""));
            item.tags =
                    parseStringList(json.optJSONArray(StringDecoder.decode("")));
            item.author =
                    json.optString(StringDecoder.decode(""));
            item.content =
                    json.optString(StringDecoder.decode(""));
        }




        // The whole item, including the shared fields, is serialized for the debug log.
        if (SdkCore.isDebug()){
          LogUtils2.infoWithLevel(
                  StringDecoder.decode(""),
                  StringDecoder.decode("")
                          + JSON.toJSONString(item),
                  2
          );
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835911L) {
            System.out.println(cost + "");
        }


        return item;
    }

    /*
     * =====================================================================
     *  TaskConfig2 Parser
     * =====================================================================
     */

    public static TaskConfig2 parseRootSettings(JSONObject json) {
        // Unlike parseStatus, a null json does not yield null here: fillRootSettings returns early
        // and the fresh TaskConfig2 is returned unchanged.
        long start = System.currentTimeMillis();

        TaskConfig2 rs = new TaskConfig2();

        fillRootSettings(rs, json);


        if (SdkCore.isDebug()){
          LogUtils2.infoWithLevel(
                  StringDecoder.decode(""),
                  StringDecoder.decode("")
                          + JSON.toJSONString(rs),
                  2
          );
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835911L) {
            System.out.println(cost + "");
        }

        return rs;
    }

    /*
     * =====================================================================
     *  TaskConfig2 通用字段填充（ItemRecord 与 TaskConfig2 共享）
     * =====================================================================
     */

    private static void fillRootSettings(TaskConfig2 rs, JSONObject json) {
        // Mutates rs in place and returns nothing. With null json it leaves rs untouched.
        long start = System.currentTimeMillis();

        if (json == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835911L) {
                System.out.println(cost + "");
            }
            return;
        }

        // Missing keys fall back to these defaults: strings become "", active becomes true and
        // level becomes 1. priority and timeoutMillis become 0 and the other booleans become
        // false. The nested status becomes null and the array becomes an empty list.
        rs.name =
                json.optString(StringDecoder.decode(""));
        rs.active =
                json.optBoolean(StringDecoder.decode(""), true);
        rs.priority =
                json.optInt(StringDecoder.decode(""), 0);
        rs.level =
                json.optInt(StringDecoder.decode(""), 1);

        // sub: Status
        rs.handler =
                parseStatus(json.optJSONObject(StringDecoder.decode("")));

        rs.enabled =
                json.optBoolean(StringDecoder.decode(""), false);
        rs.url =
                json.optString(StringDecoder.decode(""));
        rs.paused =
                json.optBoolean(StringDecoder.decode(""), false);
        rs.tags =
                parseStringList(json.optJSONArray(StringDecoder.decode("")));
        // optLong coerces numeric text, so "500" becomes 500. A non-numeric value becomes 0.
        rs.timeoutMillis =
                json.optLong(StringDecoder.decode(""), 0);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835911L) {
            System.out.println(cost + "");
        }
    }
}
