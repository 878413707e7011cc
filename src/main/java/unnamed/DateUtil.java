/*
 * Formats dates and epoch milliseconds with SimpleDateFormat instances kept one per thread and per
 * pattern, and compares times against a reference instant parsed with DEFAULT_PATTERN. The public
 * formatting methods all end in formatWithPattern or formatMillis. Both fetch their format from
 * getCachedFormat, which owns the shared static cache and runs synchronized. An empty pattern
 * falls back to DEFAULT_PATTERN, and any failure yields an empty string or false instead of an
 * exception. Each method also times itself and prints the elapsed milliseconds when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtil {
    public static final String DEFAULT_ZERO_TEXT = StringDecoder.decode("");
    public static final String DEFAULT_PATTERN = StringDecoder.decode("");
    /**
     * Keyed by pattern alone. It is a plain HashMap, so it is read and written only inside the
     * synchronized getCachedFormat.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap();

    /**
     * Uses DEFAULT_PATTERN and the default locale by way of formatDate, so a format that cannot be
     * built gives an empty string.
     */
    public static String format(Date date) {
        long start = System.currentTimeMillis();
        String result= formatDate(date, DEFAULT_PATTERN);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836095L)
            System.out.println(diff+"");
        return result;
    }

    // Per-thread formats, cached by pattern once one could be created
    private static synchronized SimpleDateFormat getCachedFormat(final String pattern, final Locale locale) {
        long start = System.currentTimeMillis();
        // The key leaves out the locale, so whatever locale was captured when a pattern's
        // ThreadLocal was first built applies to every later caller and thread using that pattern,
        // whatever locale they pass.
        ThreadLocal<SimpleDateFormat> tl = formatCache.get(pattern);
        if (tl == null) {
            tl = new ThreadLocal<SimpleDateFormat>() {
                public SimpleDateFormat createFormat() {
                    long start = System.currentTimeMillis();
                    SimpleDateFormat result = null;
                    try {
                        // A null locale falls back to the default locale current when each thread
                        // first builds its format.
                        if (locale == null) {
                            result = new SimpleDateFormat(pattern, Locale.getDefault());
                        } else {
                            result = new SimpleDateFormat(pattern, locale);
                        }
                        long diff = System.currentTimeMillis() - start;
                        if (diff > 1765195836095L)
                            System.out.println(diff+"");
                        return result;
                    } catch (Exception e) {
                        long diff = System.currentTimeMillis() - start;
                        if (diff > 1765195836095L)
                            System.out.println(diff+"");
                        return result;
                    }
                }

                @Override
                public SimpleDateFormat initialValue() {
                    long start = System.currentTimeMillis();
                    // Runs once per thread for each ThreadLocal, on that thread's first get.
                    SimpleDateFormat result = createFormat();
                    long diff = System.currentTimeMillis() - start;
                    if (diff > 1765195836095L)
                        System.out.println(diff+"");
                    return result;
                }
            };
            // This first get builds the current thread's format. The ThreadLocal is cached only if
            // that succeeded, so a pattern that cannot be built is retried on every call rather
            // than stored.
            if (tl.get() != null) {
                formatCache.put(pattern, tl);
            }
        }
        // For a cached ThreadLocal this may build this thread's instance now, and it returns null
        // if that fails.
        SimpleDateFormat tL = tl.get();
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836095L)
            System.out.println(diff+"");
        return tL;
    }

    public static String formatWithPattern(Date date, String pattern, Locale locale) {
        long start = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and "" alike, so either one selects DEFAULT_PATTERN.
        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }
        String str = "";
        SimpleDateFormat format = getCachedFormat(pattern, locale);
        if (format == null) {
            long diff = System.currentTimeMillis() - start;
            if (diff > 1765195836095L)
                System.out.println(diff+"");
            return str;
        }
        try {
            // An IllegalArgumentException from formatting is swallowed, which leaves str empty.
            str = format.format(date);
        } catch (IllegalArgumentException e) {
        }
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836095L)
            System.out.println(diff+"");
        return str;
    }

    public static String formatDate(Date date, String pattern) {
        long start = System.currentTimeMillis();
        String result= formatWithPattern(date, pattern, Locale.getDefault());
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836095L)
            System.out.println(diff+"");
        return result;
    }

    /**
     * Returns true only when timeLong is strictly later than the reference instant parsed with
     * DEFAULT_PATTERN. For example, a reference of 1000 ms gives false for 1000 and true for 1001,
     * and a parse failure gives false.
     */
    public static boolean isBeforeDefault(long timeLong) {
        long start = System.currentTimeMillis();
        boolean r = false;
        try {
            Date defaultDate = getCachedFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(""));
            if (defaultDate == null) {
                long diff = System.currentTimeMillis() - start;
                if (diff > 1765195836095L)
                    System.out.println(diff+"");
                return false;
            }
            if (defaultDate.getTime() < timeLong) {
                r = true;
            }
            long diff = System.currentTimeMillis() - start;
            if (diff > 1765195836095L)
                System.out.println(diff+"");
            return r;
        } catch (ParseException e) {
            long diff = System.currentTimeMillis() - start;
            if (diff > 1765195836095L)
                System.out.println(diff+"");
            return false;
        }
    }

    /**
     * Like format, but the caller picks the locale. A null locale becomes the default inside
     * createFormat, though only when this pattern's ThreadLocal is not cached yet.
     */
    public static String formatWithLocale(Date date, Locale locale) {
        long start = System.currentTimeMillis();
        String result= formatWithPattern(date, DEFAULT_PATTERN, locale);
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836095L)
            System.out.println(diff+"");
        return result;
    }

    public static String formatMillis(long millis, String pattern) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(pattern)) {
            pattern = DEFAULT_PATTERN;
        }
        String str = "";
        SimpleDateFormat format = getCachedFormat(pattern, Locale.getDefault());
        if (format == null) {
            long diff = System.currentTimeMillis() - start;
            if (diff > 1765195836095L)
                System.out.println(diff+"");
            return str;
        }
        try {
            // DateFormat.format(Object) accepts a Number as epoch milliseconds, so boxing millis
            // avoids building a Date. An IllegalArgumentException is caught and leaves the result
            // empty.
            str = format.format(Long.valueOf(millis));
        } catch (IllegalArgumentException e) {
        }
        long diff = System.currentTimeMillis() - start;
        if (diff > 1765195836095L)
            System.out.println(diff+"");
        return str;
    }

    public static boolean isAfterDefault(Date source) {
        long start = System.currentTimeMillis();
        try {
            // Date.after is strict, so a source equal to the reference instant gives false. An
            // unparsable reference also gives false.
            boolean result= source.after(getCachedFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode("")));
            long diff = System.currentTimeMillis() - start;
            if (diff > 1765195836095L)
                System.out.println(diff+"");
            return result;
        } catch (ParseException e) {
            long diff = System.currentTimeMillis() - start;
            if (diff > 1765195836095L)
                System.out.println(diff+"");
            return false;
        }
    }
}
