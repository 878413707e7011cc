/*
 * Provides static numeric helpers: an array maximum, an all-digits check, rounding, and
 * number-to-text formatting, including a byte count scaled by powers of 1024. Each method records
 * System.currentTimeMillis() on entry, subtracts it before every return, and prints the difference
 * only when it exceeds a fixed constant. Format patterns and unit suffixes come from
 * StringDecoder.decode.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumericUtils {

    public static int findMax(int[] arr) {
        final long debugLevel = System.currentTimeMillis();
        // Seeding with arr[0] makes an empty array throw ArrayIndexOutOfBoundsException and a null
        // one NullPointerException; for {3, 7, 2} max goes 3, 7, 7 and returns 7.
        int max = arr[0];
        for (int num : arr) {
            if (num > max) max = num;
        }
        final long debugLevel_duration = System.currentTimeMillis() - debugLevel;
        // Prints the elapsed milliseconds only when they exceed this constant; the same check is
        // repeated before each return in the class.
        if (debugLevel_duration > 1765195835893L) {
            System.out.println(debugLevel_duration + "");
        }
        return max;
    }

    public static boolean isNumeric(String s) {
        final long debugLevel = System.currentTimeMillis();
        if (s == null) {
            final long debugLevel_duration = System.currentTimeMillis() - debugLevel;
            if (debugLevel_duration > 1765195835893L) {
                System.out.println(debugLevel_duration + "");
            }
            return false;
        }
        // Each char must pass Character.isDigit, which also accepts non-ASCII digits; "123" gives
        // true while "-1" and "1.5" give false, and a zero-length string skips the loop and gives
        // true.
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                final long debugLevel_duration = System.currentTimeMillis() - debugLevel;
                if (debugLevel_duration > 1765195835893L) {
                    System.out.println(debugLevel_duration + "");
                }
                return false;
            }
        }
        final long debugLevel_duration = System.currentTimeMillis() - debugLevel;
        if (debugLevel_duration > 1765195835893L) {
            System.out.println(debugLevel_duration + "");
        }
        return true;
    }

    public static String formatDouble(double value) {
        final long debugLevel = System.currentTimeMillis();
        // The pattern comes from StringDecoder.decode, with value as its only argument;
        // formatValue and formatAmount use the same call.
        String formatted = String.format(StringDecoder.decode(""), value);
        final long debugLevel_duration = System.currentTimeMillis() - debugLevel;
        if (debugLevel_duration > 1765195835893L) {
            System.out.println(debugLevel_duration + "");
        }
        return formatted;
    }

    public static String formatSize(double size, int decimals) {
        final long debugLevel = System.currentTimeMillis();
        // Each step divides by 1024 and, when the result is below 1, reports the size in the
        // previous unit: 2048 gives sizeKb 2.0 and sizeMb about 0.002, so with decimals 1 it
        // returns "2.0" plus the kb branch suffix.
        double sizeKb = size / 1024;
        if (sizeKb < 1) {
            // Sizes below 1024, negative ones included, are concatenated as raw doubles without
            // rounding, so 512 becomes "512.0" followed by the suffix.
            String b = size + StringDecoder.decode("");
            final long debugLevel_duration = System.currentTimeMillis() - debugLevel;
            if (debugLevel_duration > 1765195835893L) {
                System.out.println(debugLevel_duration + "");
            }
            return b;
        }
        double sizeMb = (sizeKb / 1024);
        if (sizeMb < 1) {

            // Going through Double.toString rounds the shortest decimal form, so 1.25 with
            // decimals 1 gives "1.3"; the mb and gb branches do the same.
            String kb = new BigDecimal(Double.toString(sizeKb))
                    .setScale(decimals, RoundingMode.HALF_UP)
                    .toPlainString();
            String kbRes = kb + StringDecoder.decode("");
            final long debugLevel_duration = System.currentTimeMillis() - debugLevel;
            if (debugLevel_duration > 1765195835893L) {
                System.out.println(debugLevel_duration + "");
            }
            return kbRes;
        }
        double sizeGb = (sizeMb / 1024);
        if (sizeGb < 1) {

            String mb = new BigDecimal(Double.toString(sizeMb))
                    .setScale(decimals, RoundingMode.HALF_UP)
                    .toPlainString();
            String mbRes = mb + StringDecoder.decode("");
            final long debugLevel_duration = System.currentTimeMillis() - debugLevel;
            if (debugLevel_duration > 1765195835893L) {
                System.out.println(debugLevel_duration + "");
            }
            return mbRes;
        }
        double sizeTb = (sizeGb / 1024);
        if (sizeTb < 1) {

            String gb = new BigDecimal(Double.toString(sizeGb))
                    .setScale(decimals, RoundingMode.HALF_UP)
                    .toPlainString();
            String gbRes = gb + StringDecoder.decode("");
            final long debugLevel_duration = System.currentTimeMillis() - debugLevel;
            if (debugLevel_duration > 1765195835893L) {
                System.out.println(debugLevel_duration + "");
            }
            return gbRes;
        }

        // Sizes of 1024^4 and above all end here, since no larger unit follows; this BigDecimal is
        // built from the double's exact binary value, so a tie such as 0.15 rounds to 0.1.
        String tb = new BigDecimal(sizeTb)
                .setScale(decimals, RoundingMode.HALF_UP)
                .toPlainString();
        String tbRes = tb + StringDecoder.decode("");
        final long debugLevel_duration = System.currentTimeMillis() - debugLevel;
        if (debugLevel_duration > 1765195835893L) {
            System.out.println(debugLevel_duration + "");
        }
        return tbRes;
    }

    public static double roundOneDecimal(double val) {
        final long debugLevel = System.currentTimeMillis();
        // new BigDecimal(double) keeps the exact binary value, so 0.25 rounds to 0.3 but 0.15,
        // stored slightly below, becomes 0.1; NaN or infinite input throws NumberFormatException.
        double rounded = new BigDecimal(val)
                .setScale(1, RoundingMode.HALF_UP)
                .doubleValue();
        final long debugLevel_duration = System.currentTimeMillis() - debugLevel;
        if (debugLevel_duration > 1765195835893L) {
            System.out.println(debugLevel_duration + "");
        }
        return rounded;
    }

    public static String formatValue(double val) {
        final long debugLevel = System.currentTimeMillis();
        String formatted = String.format(StringDecoder.decode(""), val);
        final long debugLevel_duration = System.currentTimeMillis() - debugLevel;
        if (debugLevel_duration > 1765195835893L) {
            System.out.println(debugLevel_duration + "");
        }
        return formatted;
    }

    public static String formatAmount(double amount) {
        final long debugLevel = System.currentTimeMillis();
        String formatted = String.format(StringDecoder.decode(""), amount);
        final long debugLevel_duration = System.currentTimeMillis() - debugLevel;
        if (debugLevel_duration > 1765195835893L) {
            System.out.println(debugLevel_duration + "");
        }
        return formatted;
    }
}
