package unnamed;

/**
 * Report data of one loader's request: ids of the position and the loader, prices, bidding, timing.
 */
public class LoaderSettings {
    private String adPositionId;
    private int adSourceType;
    private String adStyle;
    private int attempts;
    private int bidAdnTimeout;
    private double bidPrice;
    private boolean biddingType;
    private int cid;
    private String cpAdPosId;
    private long createdStamp;
    private long durationMillis;
    private double ecpm;
    private long finishUptime;
    private String flagsBinary;
    private double floorPrice;
    private String language2;
    private long loadCost;
    private String loadMode;
    private String loaderName;
    private int mode;
    private String owner2;
    private int ownerHash;
    private String positionId;
    private double price;
    private int priority;
    private int priorityLevel;
    private String requestId;
    private long requestStart;
    private int retrans;
    private String sessionKey;
    private String sourceId;
    private String sourceName;
    private int timeout;
    private String traceId;
    private String versionName;

    public String getAdPositionId() {
        return adPositionId;
    }

    public void setAdPositionId(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public int getAdSourceType() {
        return adSourceType;
    }

    public void setAdSourceType(int adSourceType) {
        this.adSourceType = adSourceType;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public int getBidAdnTimeout() {
        return bidAdnTimeout;
    }

    public void setBidAdnTimeout(int bidAdnTimeout) {
        this.bidAdnTimeout = bidAdnTimeout;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public boolean isBiddingType() {
        return biddingType;
    }

    public void setBiddingType(boolean biddingType) {
        this.biddingType = biddingType;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public long getCreatedStamp() {
        return createdStamp;
    }

    public void setCreatedStamp(long createdStamp) {
        this.createdStamp = createdStamp;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public long getFinishUptime() {
        return finishUptime;
    }

    public void setFinishUptime(long finishUptime) {
        this.finishUptime = finishUptime;
    }

    public String getFlagsBinary() {
        return flagsBinary;
    }

    public void setFlagsBinary(String flagsBinary) {
        this.flagsBinary = flagsBinary;
    }

    public double getFloorPrice() {
        return floorPrice;
    }

    public void setFloorPrice(double floorPrice) {
        this.floorPrice = floorPrice;
    }

    public String getLanguage2() {
        return language2;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
    }

    public long getLoadCost() {
        return loadCost;
    }

    public void setLoadCost(long loadCost) {
        this.loadCost = loadCost;
    }

    public String getLoadMode() {
        return loadMode;
    }

    public void setLoadMode(String loadMode) {
        this.loadMode = loadMode;
    }

    public String getLoaderName() {
        return loaderName;
    }

    public void setLoaderName(String loaderName) {
        this.loaderName = loaderName;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getOwner2() {
        return owner2;
    }

    public void setOwner2(String owner2) {
        this.owner2 = owner2;
    }

    public int getOwnerHash() {
        return ownerHash;
    }

    public void setOwnerHash(int ownerHash) {
        this.ownerHash = ownerHash;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public long getRequestStart() {
        return requestStart;
    }

    public void setRequestStart(long requestStart) {
        this.requestStart = requestStart;
    }

    public int getRetrans() {
        return retrans;
    }

    public void setRetrans(int retrans) {
        this.retrans = retrans;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
