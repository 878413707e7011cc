/*
 * Merges a map of query parameters into a URL string. A key whose value in the URL is already
 * non-empty has that value rewritten in place by a regex replacement. Every other key is appended
 * with Uri.Builder. Each method also times itself and prints the elapsed milliseconds only when
 * they exceed a fixed constant.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlParams {

    static public String mergeQueryParams(String pUrl, Map<String, String> pParams) {
        long time;
        {
            time = System.currentTimeMillis();
        }
        String url = pUrl;
        Uri uri = Uri.parse(url);
        Map<String, String> appendParams = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : pParams.entrySet()) {
            String key = entry.getKey();
            // getQueryParameter returns null for a missing key, and isEmpty treats null and ""
            // alike. So for "?a=" with a→x, the key is appended, giving both "a=" and "a=x".
            String queryParameter = uri.getQueryParameter(key);
            if (TextUtils.isEmpty(queryParameter))
                appendParams.put(key, entry.getValue());
            else
                url = replaceParam(url, key, entry.getValue());
        }
        if (appendParams.size() > 0) {
            // The URL is parsed again because replacements may have changed it since the first
            // parse.
            Uri.Builder builder = Uri.parse(url).buildUpon();
            // The map is a HashMap, so appended parameters come out in no fixed order.
            for (Map.Entry<String, String> map : appendParams.entrySet()) {
                builder.appendQueryParameter(map.getKey(), map.getValue());
            }
            url = builder.toString();
        }
        {
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1765195835895L) {
                System.out.println(elapsed + "");
            }
        }

        return url;
    }

    private static String replaceParam(String pUrl, String pKey, String pReplacement) {
        long start;
        {
            start = System.currentTimeMillis();
        }
        String url = pUrl;
        // An empty URL or key leaves the URL unchanged.
        if (!TextUtils.isEmpty(pUrl) && !TextUtils.isEmpty(pKey)) {
            String patternPrefix = StringDecoder.decode("");
            String patternSuffix = StringDecoder.decode("");
            String separator = StringDecoder.decode("");
            // Pattern.quote makes regex characters in the key match literally.
            String src = patternPrefix + Pattern.quote(pKey) + patternSuffix;
            // quoteReplacement keeps $ and \ in the key or value literal; String.valueOf turns a
            // null replacement into "null".
            String dest = Matcher.quoteReplacement(pKey) + separator
                    + Matcher.quoteReplacement(String.valueOf(pReplacement));
            url = pUrl.replaceAll(src, dest);
        }

        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835895L) {
                System.out.println(elapsed + "");
            }
        }
        return url;
    }

}
