/*
 * Wraps Convert's aDe1 and aEn1 as decode and encode. A null or empty input returns "" without
 * calling Convert. Each method measures its own run time and prints the elapsed milliseconds only
 * when they exceed a large fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class TextCodec {
    public static String decode(String encodedString) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        // TextUtils.isEmpty is true for null as well as zero length, so both short-circuit here.
        if(TextUtils.isEmpty(encodedString)){
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195856171L) {
                System.out.println(elapsed + "ms)");
            }
            return "";
        }
        String s= Convert.aDe1(encodedString);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195856171L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    /**
     * Mirrors decode step for step, calling the encoding routine instead.
     */
    public static String encode(String originalString) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        if(TextUtils.isEmpty(originalString)){
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195856171L) {
                System.out.println(elapsed + "ms)");
            }
            return "";
        }
        String s= Convert.aEn1(originalString);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195856171L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }
}
