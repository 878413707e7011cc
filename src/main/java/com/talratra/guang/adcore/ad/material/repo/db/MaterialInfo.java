package com.talratra.guang.adcore.ad.material.repo.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Calendar;

/** One ad material shown (network source, request, placement) with the time and day of year it was stored. */
@Entity(tableName = "table_material_info")
public class MaterialInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "session_id")
    public String sessionId;
    @ColumnInfo(name = "source_id")
    public String sourceId;
    @ColumnInfo(name = "request_id")
    public String requestId;
    @ColumnInfo(name = "placement_id")
    public String placementId;
    @ColumnInfo(name = "insert_time")
    public long insertTime;
    @ColumnInfo(name = "insert_day_in_year")
    public long insertDayInYear;

    /** A material of the given session, network source and placement, stamped now. */
    public static MaterialInfo createInstance(String sessionId, String sourceId, String placementId) {
        return createInstance(sessionId, sourceId, placementId, System.currentTimeMillis());
    }

    public static MaterialInfo createInstance(String sessionId, String sourceId, String placementId, long time) {
        MaterialInfo info = new MaterialInfo();
        info.sessionId = sessionId;
        info.sourceId = sourceId;
        info.placementId = placementId;
        info.insertTime = time;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        info.insertDayInYear = calendar.get(Calendar.DAY_OF_YEAR);
        return info;
    }

    /** Cache key of a material: its placement within its session. */
    public static String getSessionId(String placementId, String sessionId) {
        return placementId + "_" + sessionId;
    }

    public String getUniqueId() {
        return getSessionId(placementId, sessionId);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
