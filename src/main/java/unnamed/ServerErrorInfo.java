/*
 * Carries a numeric code and message for a failed request, built directly or from a Volley error.
 * The factory and each accessor wrap their work in a wall-clock timing check that prints the
 * elapsed time only past a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

public class ServerErrorInfo {

    private int code;

    private String message;

    public ServerErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static ServerErrorInfo fromVolleyError(VolleyError error) {
        long start = System.currentTimeMillis();
        // instanceof is false for null, so a null error takes the fallback branch below.
        if (error instanceof  YGServerError) {
            YGServerError yg = (YGServerError) error;
            // Both code and message come from the server error, and the message may be null if the
            // error carries none.
            ServerErrorInfo info = new ServerErrorInfo(yg.getErrorCode(), error.getMessage());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195856150L) {
                System.out.println(elapsed + "ms)");
            }
            return info;
        }
        // Any other error maps to code -1 with an empty message, marking it as not a
        // server-reported failure.
        ServerErrorInfo info = new ServerErrorInfo(-1, "");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195856150L) {
            System.out.println(elapsed + "ms)");
        }
        return info;
    }

    public String getMessage() {
        long start = System.currentTimeMillis();
        String result = message;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195856150L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public int getCode() {
        long start = System.currentTimeMillis();
        int result = code;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195856150L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Setters accept any value without checks.
     */
    public void setCode(int code) {
        long start = System.currentTimeMillis();
        this.code = code;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195856150L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void setMessage(String message) {
        long start = System.currentTimeMillis();
        this.message = message;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195856150L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
