package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class LogFileCleaner {

    private File logDirectory = null;
    private StrategyStore validator = null;

    public LogFileCleaner(String logDir, StrategyStore validator) {
        this.logDirectory = new File(logDir);
        this.validator = validator;
    }

    /**
     * 创建一个json格式的错误日志
     *
     * @param error 错误信息
     */
    private static String buildErrorJson(String error) {
        JSONObject errJson = new JSONObject();
        try {
            errJson.put("type", "id");
            errJson.put("error", error);
        } catch (Exception e) {
            /* Failed to create error json, return nothing */
            return "";
        }
        return errJson.toString();
    }

    /*
     * Clean up logDirectory on the calling thread.
     */
    public static void cleanUp(LogFileCleaner cleaner) {
        cleaner.deleteOldLogs();
    }

    /*
     * Delete older log files. Today's file is kept, and the latest earlier file
     * is kept too when the validator rejects it.
     */
    private synchronized void deleteOldLogs() {
        if (null == logDirectory) return;
        if (!logDirectory.exists() || !logDirectory.isDirectory()) return;
        if (0 == logDirectory.list().length) return;

        List<String> logs = new ArrayList<String>();
        for (String file : logDirectory.list()) logs.add(file);
        /*
         * Files are sorted by filename (yyyyMMdd), so files with a later date come last.
         */
        Collections.sort(logs);

        String latestLogFileName = logs.get(logs.size() - 1);
        // number of files to delete
        int finalLength = logs.size();
        final String today = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log";
        if (latestLogFileName.equals(today)) {
            if (logs.size() < 2) {
                return;
            }
            finalLength -= 1;
            latestLogFileName = logs.get(logs.size() - 2);
        }
        String info = FileUtils.readTextFile(logDirectory.getAbsolutePath(), latestLogFileName);
        String errInfo = LogFileCleaner.buildErrorJson(info);
        /* Keep the latest error log if the validator rejects it */
        if (!validator.exists(errInfo)) {
            finalLength -= 1;
        }
        for (int i = 0; i < finalLength; i++) {
            String fileName = logs.get(i);
            new File(logDirectory, fileName).delete(); // throw away
        }
    }

    /*
     * Start the cleanup task on a new thread.
     */
    public final void start2() {
        new Thread(new LogCleanupTask(this)).start();
    }


}
