/*
 * Static helpers for closing streams without throwing, counting the decimal digits of positive
 * numbers, capping a number's text at a digit count, two-decimal formatting, empty-text checks,
 * equality and range clamping.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

public class CommonUtils {
    public static void closeQuietly(Closeable closeable) {
        // A null argument is ignored, and an IOException from close is printed and swallowed
        // rather than rethrown.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static int countDigits(long valueLong) {
        // Zero and negatives count as 0 digits; otherwise it is floor(log10(n)) + 1, e.g. 999
        // gives 2.9996 + 1, truncated to 3, while 1000 gives 4.
        if (valueLong <= 0) {
            return 0;
        } else {
            return (int) (Math.log10(valueLong) + 1);
        }
    }

    public static String formatTwoDecimals(float value) {
        // The fixed locale keeps the output independent of the device's default locale.
        return (String.format(Locale.CHINESE, "%.2f", value));
    }

    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static String formatCapped(int data, int radix) {
        // Here radix is the most digits shown: formatCapped(1234, 3) finds 4 digits, so it returns
        // 999+; values at or below zero print as-is whenever radix is 0 or more.
        if (CommonUtils.countDigits(data) > radix) {
            StringBuilder ret = new StringBuilder();
            for (int i = 1;i <= radix;i++) {
                ret.append("9");
            }
            return ret.append("+").toString();
        } else {
            return String.valueOf(data);
        }
    }

    public static int countDigits(int valueInt) {
        if (valueInt <= 0) {
            return 0;
        } else {
            return (int) (Math.log10(valueInt) + 1);
        }
    }

    @Deprecated
    public static boolean areEqual(@Nullable Object o1, @Nullable Object o2) {
        return Objects.equals(o1, o2);
    }

    public static String formatTwoDecimals(double value) {
        return (String.format(Locale.CHINESE, "%.2f", value));
    }

    public static int clamp(int value, int low, int high) {
        return value < low ? low : (value > high ? high : value);
    }

    public static float clamp(float value, float low, float high) {
        return value < low ? low : (value > high ? high : value);
    }
}
