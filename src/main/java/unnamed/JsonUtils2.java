/*
 * Helpers for JSON text: a null-tolerant string lookup and a character-level pretty printer that
 * indents with tabs without parsing the input.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils2 {

    /**
     * Appends one tab per indent level. A zero or negative level appends nothing, so unbalanced
     * closing brackets cannot break output.
     */
    private static void appendIndent(StringBuilder sb, int indent) {
        long startTime = System.currentTimeMillis();

        try {
            for (int i = 0; i < indent; i++) {
                sb.append('\t');
            }
        } catch (Exception e) {

        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195856154L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns null when the key is absent or holds JSON null; otherwise it returns the getString
     * result.
     */
    public static String optString(JSONObject jsonObject, String key)
            throws JSONException {

        long startTime = System.currentTimeMillis();

        boolean isValid = jsonObject.has(key) && !jsonObject.isNull(key);
        if (isValid) {
            String jsonResult = jsonObject.getString(key);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195856154L) {
                System.out.println(cost + "ms)");
            }
            return jsonResult;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195856154L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }


    /**
     * Reformats JSON by scanning one character at a time, so malformed input is reformatted rather
     * than rejected. Existing whitespace is copied unchanged. For example, {"a":[1,2]} becomes
     * "{", then tab "a":[, then two tabs 1, then two tabs 2, then tab ], then }, each on its own
     * line. Null or empty input, or any exception, yields an empty string.
     */
    public static String formatJson(String jsonStr) {
        long startTime = System.currentTimeMillis();
        if (null == jsonStr || "".equals(jsonStr)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195856154L) {
                System.out.println(cost + "ms)");
            }
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            char last = '\0';
            char current = '\0';
            int indent = 0;
            boolean isInQuotationMarks = false;
            boolean escapeNext = false;
            for (int i = 0; i < jsonStr.length(); i++) {
                last = current;
                current = jsonStr.charAt(i);
                // escaped is true only when the previous character was an unescaped backslash. So
                // for a double backslash, the second one does not escape the character that
                // follows.
                boolean escaped = escapeNext;
                escapeNext = current == '\\' && !escaped;
                switch (current) {
                    case '"':
                        // A quote escaped by a backslash is content, so it does not
                        // toggle the in-string state.
                        if (!escaped)
                            isInQuotationMarks = !isInQuotationMarks;
                        sb.append(current);
                        break;
                    case ',':
                        sb.append(current);
                        if (last != '\\' && !isInQuotationMarks) {
                            sb.append('\n');
                            appendIndent(sb, indent);
                        }
                        break;
                    // Opening brackets outside strings start a new line one indent level deeper.
                    // Brackets inside quoted strings are copied as-is.
                    case '{':
                    case '[':
                        sb.append(current);
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            appendIndent(sb, ++indent);
                        }
                        break;
                    // Closing brackets move to a new line one level shallower before being
                    // written, so each closer lines up with the line that opened its block.
                    case '}':
                    case ']':
                        if (!isInQuotationMarks) {
                            sb.append('\n');
                            appendIndent(sb, --indent);
                        }
                        sb.append(current);
                        break;
                    default:
                        sb.append(current);
                }
            }

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765195856154L) {
                System.out.println(cost + "ms)");
            }
            return sb.toString();

        } catch (Exception e) {

        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765195856154L) {
            System.out.println(cost + "ms)");
        }
        return "";

    }

}
