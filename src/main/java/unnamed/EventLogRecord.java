/*
 * Holds seven text fields describing an app event and renders them as one comma-separated line
 * prefixed with a timestamp. The timestamp is read when toString runs, not when the record is
 * built, so two calls on the same record can give different prefixes.
 */
package unnamed;

import com.blankj.utilcode.util.StringUtils;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class EventLogRecord {
    private String eventName;
    private String appId;
    private String appVersion;
    private String platform;
    private String message;
    private String detail;
    private String extra;

    public EventLogRecord(String eventName, String appId, String appVersion, String platform, String message, String detail, String extra) {
        this.eventName = eventName;
        this.appId = appId;
        this.appVersion = appVersion;
        this.platform = platform;
        this.message = message;
        this.detail = detail;
        this.extra = extra;
    }

    /** Comma-separated record; the last three values are cut to 20 characters. */
    @Override
    public final String toString() {
        // A new formatter is built on each call, so toString shares no formatter state between
        // threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer resultbuffer = new StringBuffer(sdf.format(Calendar.getInstance().getTime()))
                .append("," + eventName)
                .append("," + appId)
                .append("," + appVersion)
                .append("," + platform)
                .append("," + (StringUtils.isEmpty(message) || message.length() < 20 ? message : message.substring(0, 20)))
                .append("," + (StringUtils.isEmpty(detail) || detail.length() < 20 ? detail : detail.substring(0, 20)))
                .append("," + (StringUtils.isEmpty(extra) || extra.length() < 20 ? extra : extra.substring(0, 20)));
        return resultbuffer.toString();
    }

}
