package unnamed;

import android.util.Log;

/**
 *
 * 日志工具类封装
 * 统一管理debug模式下的日志输出，release模式下屏蔽日志
 *
 */
public class TimedLog {

    /**
     * error log level
     *
     * @param s tag
     * @param s1 data
     */
    public static void logError(String s, String s1) {
        long st = System.currentTimeMillis();
        if(AppContext.isDebug()){
            Log.e(s, s1);
        }
        long et = System.currentTimeMillis();
        if((et-st)> 1765195846002L){
            System.out.println((et-st)+"ms)");
        }
    }

    /**
     * warning log level
     *
     * @param tag tag
     * @param s data
     */
    public static void logWarning(String tag, String s) {
        long st = System.currentTimeMillis();
        if (AppContext.isDebug()) {
            Log.w(tag, s);
        }
        long et = System.currentTimeMillis();
        if((et-st)> 1765195846002L){
            System.out.println((et-st)+"ms)");
        }
    }

    /**
     * info log level
     *
     * @param tag tag
     * @param s data
     */
    public static void logInfo(String tag, String s) {
        long st = System.currentTimeMillis();
        if(AppContext.isDebug()) {
            Log.i(tag, s);
        }
        long et = System.currentTimeMillis();
        if((et-st)> 1765195846002L){
            System.out.println((et-st)+"ms)");
        }
    }


}
