package com.talratra.guang.pack.bean;

/**
 * One bid a network won in the current session, as BidRecordCache keeps it per ad source (and persists it as
 * JSON): the session, the winning source's session and type, the slot, the source code, the price, extra info,
 * whether the ad was shown, and when the bid was made.
 */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String adId;
    public int adSource;
    public double ecpm;
    public String extra;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String adId, int adSource,
                         double ecpm, String extra, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.adId = adId;
        this.adSource = adSource;
        this.ecpm = ecpm;
        this.extra = extra;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
