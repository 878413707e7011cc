/*
 * Keeps one lazily created instance around a PreferenceStore and exposes typed reads and writes of
 * single keys: a saved configuration, a show counter with its timestamp, a per-day running total
 * and an accumulated time sum. Every key name is produced by StringDecoder.decodeQuiet1 at the
 * moment of each call. Each public method takes a clock reading before and after its store work
 * and prints the difference only above a fixed limit, without changing its result. Several methods
 * read a value and then write a derived one, so their effect depends on what earlier calls stored.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;

public class StatsManager {

    private static StatsManager instance;
    private static boolean initialized = false;
    /**
     * The only instance state; every public method reads or writes through it.
     */
    private PreferenceStore store;

    private StatsManager() {
        // Runs inside the first getInstance call, so whatever SdkCore.getApplication() gives at
        // that moment goes into the store that serves all later calls.
        store = new PreferenceStore(SdkCore.getApplication(), StringDecoder.decodeQuiet1(""));
    }

    public static StatsManager getInstance() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        // Only the first call constructs; every later call returns the same object.
        if (instance == null) {
            instance = new StatsManager();
        }
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        // The same guard closes every method: elapsed milliseconds are printed only past this
        // fixed limit, and the returned value is the same either way.
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
        return instance;
    }

    public boolean hasStoredString() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        // TextUtils.isEmpty is true for null as well as for a zero-length string, so both cases
        // give false here.
        boolean result = !TextUtils.isEmpty(store.getString(StringDecoder.decodeQuiet1("")));
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime=endTime- startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
        return result;
    }

    public boolean isAvailable() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        // With &&, the boolean is read only when contains is true, so an absent key gives false
        // without relying on getBoolean's default.
        boolean result = store.contains(StringDecoder.decodeQuiet1("")) && store.getBoolean(StringDecoder.decodeQuiet1(""));
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }

        return result;
    }

    public void recordShow() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        // The timestamp is written before the counter. The counter is a read-then-write through
        // getCounter: a stored 3 becomes 4, and a stored -1 becomes 0.
        store.putLong(StringDecoder.decodeQuiet1(""), System.currentTimeMillis());
        int counter = getCounter();
        store.putInt(StringDecoder.decodeQuiet1(""), counter + 1);
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime=endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
    }

    /**
     * Writes five separate entries one after another; each put is its own call, with no step
     * grouping them.
     */
    public void saveConfig(String name, String content, String url, int counter, boolean available) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        store.putString(StringDecoder.decodeQuiet1(""), name);
        store.putString(StringDecoder.decodeQuiet1(""), content);
        store.putString(StringDecoder.decodeQuiet1(""), url);
        store.putInt(StringDecoder.decodeQuiet1(""), counter);
        store.putBoolean(StringDecoder.decodeQuiet1(""), available);
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime=endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
    }

    public String getStoredName() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String result = store.getString(StringDecoder.decodeQuiet1(""));
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
        return result;
    }

    public String getStoredText() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String result = store.getString(StringDecoder.decodeQuiet1(""));
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
        return result;
    }

    public String getStoredValue() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        String result = store.getString(StringDecoder.decodeQuiet1(""));
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
        return result;
    }

    public int getCounter() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        int result = store.getInt(StringDecoder.decodeQuiet1(""));
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
        return result;
    }

    public boolean hasCount() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        // Only strictly positive values count, so 0 and -1 both give false.
        boolean result = store.getInt(StringDecoder.decodeQuiet1("")) > 0;
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
        return result;
    }

    public void setCount(int count) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        store.putInt(StringDecoder.decodeQuiet1(""), count);
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
    }

    public int getCount() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        int result = store.getInt(StringDecoder.decodeQuiet1(""));
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
        return result;
    }

    /**
     * Overwrites values with empty strings, -1 and 0 rather than deleting them; only the final
     * call removes an entry.
     */
    public void clearAll() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        store.putString(StringDecoder.decodeQuiet1(""), "");
        store.putInt(StringDecoder.decodeQuiet1(""), -1);
        store.putString(StringDecoder.decodeQuiet1(""), "");
        store.putString(StringDecoder.decodeQuiet1(""), "");
        store.putLong(StringDecoder.decodeQuiet1(""), 0L);
        store.remove(StringDecoder.decodeQuiet1(""));
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
    }

    public void clearCount() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        // Writes -1 rather than 0; a reader testing for a value above zero, as hasCount does,
        // treats -1 as no count.
        store.putInt(StringDecoder.decodeQuiet1(""), -1);
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
    }

    public long addDailyCount(int count) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        // DAY_OF_YEAR runs from 1 to 366 and carries no year, so the same day number in different
        // years compares equal below.
        Calendar instance = Calendar.getInstance();
        int day = instance.get(Calendar.DAY_OF_YEAR);
        String stringPref = store.getString(StringDecoder.decodeQuiet1(""));
        // On the first use, or after the value is blanked, the current day and count are joined
        // with the decoded separator, and count is returned unchanged.
        if (TextUtils.isEmpty(stringPref)) {
            store.putString(StringDecoder.decodeQuiet1(""), day + StringDecoder.decodeQuiet1("") + count);
            long endTime=System.currentTimeMillis(); //获取结束时间
            long useTime= endTime-startTime;
            if (useTime > 1765195846002L) {
                System.out.println(useTime+"");
            }
            return count;
        }
        String[] split = stringPref.split(StringDecoder.decodeQuiet1(""));
        int prevDay = day;
        long prevCounter = count;
        // Any failure leaves the defaults in place. If both parses fail, prevDay equals day, so
        // the test below adds count again: count 3 gives 6. A missing second part raises
        // ArrayIndexOutOfBoundsException, which is caught here too.
        try {
            prevDay = Integer.parseInt(split[0]);
            prevCounter = Long.parseLong(split[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same day: stored 5 plus count 2 gives 7. On a different day, the parsed total is written
        // with the new day and returned as is, and count is not added.
        if (day == prevDay) {
            prevCounter += count;
        }
        store.putString(StringDecoder.decodeQuiet1(""), day + StringDecoder.decodeQuiet1("") + prevCounter);
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
        return prevCounter;
    }

    public long addTime(int time) {
        long startTime=System.currentTimeMillis();   //获取开始时间
        // The stored long plus time: 100 plus 30 stores and returns 130. A negative time lowers
        // the sum.
        long sum = store.getLong(StringDecoder.decodeQuiet1("")) + time;
        store.putLong(StringDecoder.decodeQuiet1(""), sum);
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
        return sum;
    }

    public boolean hasTime() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        // Strictly greater than zero, unlike hasStoredTime, which also accepts negative sums.
        boolean result = store.getLong(StringDecoder.decodeQuiet1("")) > 0;
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
        return result;
    }

    public boolean hasStoredTime() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        // Any non-zero value counts, so a sum of -5 gives true here but false in hasTime.
        boolean result = store.getLong(StringDecoder.decodeQuiet1("")) != 0L;
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
        return result;
    }

    public void reset() {
        long startTime=System.currentTimeMillis();   //获取开始时间
        // Writes zero into two long entries and one int entry; reset does not touch any string
        // value.
        store.putLong(StringDecoder.decodeQuiet1(""), 0L);
        store.putInt(StringDecoder.decodeQuiet1(""), 0);
        store.putLong(StringDecoder.decodeQuiet1(""), 0L);
        long endTime=System.currentTimeMillis(); //获取结束时间
        long useTime= endTime-startTime;
        if (useTime > 1765195846002L) {
            System.out.println(useTime+"");
        }
    }

    /**
     * Builds its key constants once, when the class initializes, through the same decoder the
     * methods call; only stringKey10 is visible outside.
     */
    public static final class Keys {
        private static final String stringKey1 = StringDecoder.decodeQuiet1("");
        private static final String stringKey2 = StringDecoder.decodeQuiet1("");
        private static final String stringKey3 = StringDecoder.decodeQuiet1("");
        private static final String stringKey4 = StringDecoder.decodeQuiet1("");
        private static final String stringKey5 = StringDecoder.decodeQuiet1("");
        private static final String stringKey6 = StringDecoder.decodeQuiet1("");
        private static final String stringKey7 = StringDecoder.decodeQuiet1("");
        private static final String stringKey8 = StringDecoder.decodeQuiet1("");
        private static final String stringKey9 = StringDecoder.decodeQuiet1("");
        public static final String stringKey10 = StringDecoder.decodeQuiet1("");

        /**
         * The private constructor keeps Keys from being instantiated, so its constants are reached
         * only statically.
         */
        private Keys() {
        }
    }
}
