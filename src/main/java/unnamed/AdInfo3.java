/*
 * Holds an app package name, a click URL and a click timestamp in epoch milliseconds, and reports
 * whether that click is at least three days old. Gson uses the explicit serialized names on the
 * package name and timestamp fields, while the URL keeps its field name. Each method also times
 * its own body and prints the elapsed milliseconds when a fixed threshold is exceeded.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AdInfo3 {

    @SerializedName("adAppPackageName")
    private String adAppPackageName;

    private String clickUrl;
    /**
     * isExpired compares this against System.currentTimeMillis(), so it must be epoch
     * milliseconds; left unset it stays 0, which counts as expired.
     */
    @SerializedName("clickTime")
    private long clickTime;

    public String getAdAppPackageName() {
        long startTime = System.currentTimeMillis();String result = adAppPackageName;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195835569L ) {System.out.println( elapsed + "");}
        return result;
    }

    public void setClickTime(long clickTime) {
        long startTime = System.currentTimeMillis();this.clickTime = clickTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195835569L ) {System.out.println( elapsed + "");}
    }

    @Override
    public String toString() {
        // Joins decoded text, the package name, a quote, more decoded text, the click time and a
        // closing brace; a null package name prints as "null".
        long startTime = System.currentTimeMillis();String result = StringDecoder.decode("") +
                adAppPackageName + '\'' +
                StringDecoder.decode("") +
                clickTime +
                '}';
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195835569L ) {System.out.println( elapsed + "");}
        return result;
    }

    public String getClickUrl() {
        long startTime = System.currentTimeMillis();String result = clickUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195835569L ) {System.out.println( elapsed + "");}
        return result;
    }

    public long getClickTime() {
        long startTime = System.currentTimeMillis();long result = clickTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195835569L ) {System.out.println( elapsed + "");}
        return result;
    }

    public void setClickUrl(String clickUrl) {
        long startTime = System.currentTimeMillis();this.clickUrl = clickUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195835569L ) {System.out.println( elapsed + "");}
    }

    public boolean isExpired() {
        // The int product 3 * 24 * 60 * 60 * 1000 is 259,200,000 and fits without overflow.
        // Example: clickTime 1,000,000 with now at 260,200,000 gives a difference of exactly
        // 259,200,000, so the >= makes it expired right at the boundary.
        long startTime = System.currentTimeMillis();boolean result = System.currentTimeMillis() - clickTime >= 3 * 24 * 60 * 60 * 1000;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195835569L ) {System.out.println( elapsed + "");}
        return result;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        long startTime = System.currentTimeMillis();this.adAppPackageName = adAppPackageName;
        long elapsed = System.currentTimeMillis() - startTime;
        if ( elapsed > 1765195835569L ) {System.out.println( elapsed + "");}
    }
}
