/*
 * Holds the per-request report record of one ad loader as a mutable bean: private fields read and
 * written through getter and setter pairs, with no validation, so each value is stored exactly as
 * passed. The static factory fromBean builds a fresh instance and copies a position's ids, names,
 * type, strategy id and cache flag from a PositionConfigBean, leaving every other field at its
 * Java default. Two setters do more than assign: setPrice turns a null Double into 0, and
 * setCombined writes two fields in one call. Several similar-sounding properties are backed by
 * separate fields, so setting one never changes another. The class overrides neither equals nor
 * hashCode, so instances compare by identity.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * Report data of one loader's request: ids of the position and the loader, prices, bidding, timing.
 */
public class LoaderSettings {
    /**
     * Separate from adPosId and positionId further down. fromBean fills only adPosId, so this
     * field stays null unless setAdPositionId is called.
     */
    private String adPositionId;
    private int adSourceType;
    private String adStyle;
    private int attempts;
    private int bidAdnTimeout;
    /**
     * bidPrice, ecpm, floorPrice and price are independent doubles. The class neither derives one
     * from another nor compares them; each starts at 0.0 until its setter runs.
     */
    private double bidPrice;
    /**
     * Read back through isBiddingType, following the JavaBeans rule that a boolean property named
     * biddingType gets an "is" getter.
     */
    private boolean biddingType;
    private int cid;
    /**
     * fromBean copies the bean's cpAdPosId into this field, not into cpPosId, which is a separate
     * field in a later block.
     */
    private String cpAdPosId;
    /**
     * createdStamp, durationMillis, finishUptime, loadCost and requestStart are plain longs. None
     * is computed from another here; for example, durationMillis is not derived from requestStart
     * and finishUptime, so each has to be set on its own.
     */
    private long createdStamp;
    private long durationMillis;
    private double ecpm;
    private long finishUptime;
    /**
     * Kept as a String and never parsed or checked here, so any text, including null, is stored
     * unchanged.
     */
    private String flagsBinary;
    private double floorPrice;
    private String language2;
    private long loadCost;
    private String loadMode;
    private String loaderName;
    private int mode;
    private String owner2;
    /**
     * An int with no link to owner2; setting one leaves the other as it was.
     */
    private int ownerHash;
    private String positionId;
    /**
     * Primitive double, so getPrice can never return null. A missing value reaches this field as
     * 0.0 through setPrice.
     */
    private double price;
    private int priority;
    private int priorityLevel;
    private String requestId;
    private long requestStart;
    private int retrans;
    private String sessionKey;
    private String sourceId;
    private String sourceName;
    /**
     * Separate from timeout2 in the second block and from bidAdnTimeout above; the three ints are
     * set and read independently.
     */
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

    /**
     * A boolean getter, so bean-based tools see the property under the name biddingType, without
     * the "is" prefix.
     */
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
        // After setPrice(null) this returns 0.0, the same as after setPrice(0.0), so a reader
        // cannot tell a missing price from a real zero.
        return price;
    }

    /** Price of the position's cached ad; null (no ad cached, AdRequestManager.getEcpm) counts as 0. */
    public void setPrice(Double price) {
        // Checking for null before unboxing matters: assigning a null Double straight to the
        // double field would throw NullPointerException. Example: setPrice(null) stores 0.0, and
        // setPrice(2.5) stores 2.5.
        this.price = price != null ? price : 0;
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

    // Report fields read by EventReporter and set by the ad chain.
    private int adCount;
    /**
     * The fields in this block mix types: clickCount, retryCount, exposeTime and bidDuration are
     * Strings, while delay2, loadTime and showDuration are longs. The class converts nothing
     * between them.
     */
    private String adDesc;
    private String adId;
    /**
     * Stored as a List reference. getAdList hands back that same object, not a copy.
     */
    private List<String> adList;
    private String adListId;
    private String adName;
    private String adPosIdPlaceholder;
    private String adTitle;
    private String adType;
    private String alias;
    private String alias3;
    private String altSlotId;
    private String altSlotName;
    private String appName;
    private String authToken;
    private String baseTime;
    private String bidDuration;
    private String bidResult;
    private String bidderName;
    private String bucket2;
    private String bucketId;
    private String cacheMode;
    private String category4;
    private String checkpoint;
    private String checkpoint2;
    private String clickCount;
    private String closeType;
    private String contentType2;
    private String count;
    private String crowdName;
    private String deeplink;
    private long delay2;
    private String description2;
    private String deviceId;
    private String elapsedSinceStart;
    private String elapsedSinceStart2;
    private String elapsedUptime;
    private String elapsedUptime2;
    /**
     * This String is what getEnabled returns. The boolean isEnabled and setEnabled pair works on
     * enabledFlag instead, so a change to one does not show up in the other.
     */
    private String enabled;
    private String enabled2;
    private String endDelay;
    private String experimentId;
    private String exposeIndex;
    private double exposeRatio;
    private String exposeTime;
    private String extraFlag;
    private String flagValue;
    private String groupId;
    private String groupName;
    private String hintIndex;
    private String iconUrl;
    private String imageUrl;
    private String interactionType;
    private String landingUrl;
    private long loadTime;
    private String lossCode;
    private String lossReason;
    private String ok2;
    private String orderTime2;
    private String originId;
    private String originType;
    private String packageName;
    private String pageId;
    private String pageLoaded2;
    private String parentId;
    private String parentType;
    private String payload3;
    private String platform;
    private String playDuration;
    private String playState;
    private String prefixText2;
    private String premiumFlag2;
    private String priceRatio2;
    private double ratio2;
    private String reason;
    private String remainingTime;
    private String renderType;
    private String requestUrl;
    private String retryCount;
    private String sceneId;
    private String sceneInfo;
    private String sessionId;
    /**
     * Held by reference like adList; getShowAdList returns the very list stored here.
     */
    private List<String> showAdList;
    private String showCount;
    private long showDuration;
    private String showSource;
    /**
     * The setter for this field, setSlotId, sits further down among the setters that follow these
     * getters. altSlotId is a separate field.
     */
    private String slotId;
    private String slotName;
    private String startDelay;
    private int startUptime;
    private String status3;
    private String stgName3;
    private String strategyCount;
    private String strategyGroup;
    private String strategyName;
    private String subtitle3;
    private String templateId;
    /**
     * Independent of timeout in the first block; the two ints never share a value through this
     * class.
     */
    private int timeout2;
    /**
     * Typed double, not String, unlike title3. Its setter, setTitle2, is in the strategy block
     * near the end of the class.
     */
    private double title2;
    private String title3;
    private String userTag;
    private String videoUrl;
    private String viewHeight;
    private String viewType;
    private String viewWidth;
    private double visibleRatio;
    private double winPrice;
    private String winnerId;
    /**
     * Defaults to false and is read through isStarted.
     */
    private boolean started;
    private long bidTime;
    private long finishTime;
    private String limitStg;
    private int limitType;
    private int loadFlag;
    /**
     * ownEcpm and winnerEcpm are doubles kept beside ecpm and bidPrice. The class does not compare
     * or derive any of them.
     */
    private double ownEcpm;
    private double winnerEcpm;
    private String winnerPositionId;
    private int winnerPriority;
    private String winnerSourceName;
    /**
     * Its getter, getAuthor2, sits in the later position block, while its setter comes after this
     * block's getters.
     */
    private String author2;
    private long winnerLoadCost;
    /**
     * limitAdIds and limitPlatforms take the caller's list references as they are. Later changes
     * to those lists are therefore visible through this object.
     */
    private List<String> limitAdIds;
    private List<String> limitPlatforms;

    public int getAdCount() {
        return adCount;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public String getAdId() {
        return adId;
    }

    public List<String> getAdList() {
        // This returns the stored reference, so adding or removing elements through the result
        // changes this instance's list. A null is returned as null.
        return adList;
    }

    public String getAdListId() {
        return adListId;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdPosIdPlaceholder() {
        return adPosIdPlaceholder;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdType() {
        return adType;
    }

    public String getAlias() {
        return alias;
    }

    public String getAlias3() {
        return alias3;
    }

    public String getAltSlotId() {
        return altSlotId;
    }

    public String getAltSlotName() {
        return altSlotName;
    }

    public String getAppName() {
        return appName;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getBaseTime() {
        return baseTime;
    }

    public String getBidDuration() {
        return bidDuration;
    }

    public String getBidResult() {
        return bidResult;
    }

    public String getBidderName() {
        return bidderName;
    }

    public String getBucket2() {
        return bucket2;
    }

    public String getBucketId() {
        return bucketId;
    }

    public String getCacheMode() {
        return cacheMode;
    }

    public String getCategory4() {
        return category4;
    }

    public String getCheckpoint() {
        return checkpoint;
    }

    public String getCheckpoint2() {
        return checkpoint2;
    }

    public String getClickCount() {
        return clickCount;
    }

    public String getCloseType() {
        return closeType;
    }

    public String getContentType2() {
        return contentType2;
    }

    public String getCount() {
        return count;
    }

    public String getCrowdName() {
        return crowdName;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public long getDelay2() {
        return delay2;
    }

    public String getDescription2() {
        return description2;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getElapsedSinceStart() {
        return elapsedSinceStart;
    }

    public String getElapsedSinceStart2() {
        return elapsedSinceStart2;
    }

    public String getElapsedUptime() {
        return elapsedUptime;
    }

    public String getElapsedUptime2() {
        return elapsedUptime2;
    }

    public String getEnabled() {
        // Returns the String field enabled, not the boolean that isEnabled reports; the two
        // accessors read different fields.
        return enabled;
    }

    public String getEnabled2() {
        return enabled2;
    }

    public String getEndDelay() {
        return endDelay;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getExposeIndex() {
        return exposeIndex;
    }

    public double getExposeRatio() {
        return exposeRatio;
    }

    public String getExposeTime() {
        return exposeTime;
    }

    public String getExtraFlag() {
        return extraFlag;
    }

    public String getFlagValue() {
        return flagValue;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHintIndex() {
        return hintIndex;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInteractionType() {
        return interactionType;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public String getLossCode() {
        return lossCode;
    }

    public String getLossReason() {
        return lossReason;
    }

    public String getOk2() {
        return ok2;
    }

    public String getOrderTime2() {
        return orderTime2;
    }

    public String getOriginId() {
        return originId;
    }

    public String getOriginType() {
        return originType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPageLoaded2() {
        return pageLoaded2;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentType() {
        return parentType;
    }

    public String getPayload3() {
        return payload3;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlayDuration() {
        return playDuration;
    }

    public String getPlayState() {
        return playState;
    }

    public String getPrefixText2() {
        return prefixText2;
    }

    public String getPremiumFlag2() {
        return premiumFlag2;
    }

    public String getPriceRatio2() {
        return priceRatio2;
    }

    public double getRatio2() {
        return ratio2;
    }

    public String getReason() {
        return reason;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public String getRenderType() {
        return renderType;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getRetryCount() {
        return retryCount;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSceneInfo() {
        return sceneInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<String> getShowAdList() {
        // Same reference semantics as getAdList: the caller gets the stored list itself.
        return showAdList;
    }

    public String getShowCount() {
        return showCount;
    }

    public long getShowDuration() {
        return showDuration;
    }

    public String getShowSource() {
        return showSource;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSlotName() {
        return slotName;
    }

    public String getStartDelay() {
        return startDelay;
    }

    public int getStartUptime() {
        return startUptime;
    }

    public String getStatus3() {
        return status3;
    }

    public String getStgName3() {
        return stgName3;
    }

    public String getStrategyCount() {
        return strategyCount;
    }

    public String getStrategyGroup() {
        return strategyGroup;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getSubtitle3() {
        return subtitle3;
    }

    public String getTemplateId() {
        return templateId;
    }

    public int getTimeout2() {
        return timeout2;
    }

    public double getTitle2() {
        // Returns a double; the field defaults to 0.0 until setTitle2 is called.
        return title2;
    }

    public String getTitle3() {
        return title3;
    }

    public String getUserTag() {
        return userTag;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getViewHeight() {
        return viewHeight;
    }

    public String getViewType() {
        return viewType;
    }

    public String getViewWidth() {
        return viewWidth;
    }

    public double getVisibleRatio() {
        return visibleRatio;
    }

    public double getWinPrice() {
        return winPrice;
    }

    public String getWinnerId() {
        return winnerId;
    }

    public boolean isStarted() {
        return started;
    }

    public void setBidTime(long bidTime) {
        this.bidTime = bidTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setLimitStg(String limitStg) {
        this.limitStg = limitStg;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setLoadFlag(int loadFlag) {
        this.loadFlag = loadFlag;
    }

    /**
     * Stored as given, with no check against winnerEcpm or ecpm.
     */
    public void setOwnEcpm(double ownEcpm) {
        this.ownEcpm = ownEcpm;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setWinnerEcpm(double winnerEcpm) {
        this.winnerEcpm = winnerEcpm;
    }

    public void setWinnerPositionId(String winnerPositionId) {
        this.winnerPositionId = winnerPositionId;
    }

    public void setWinnerPriority(int winnerPriority) {
        this.winnerPriority = winnerPriority;
    }

    public void setWinnerSourceName(String winnerSourceName) {
        this.winnerSourceName = winnerSourceName;
    }

    public void setAuthor2(String author2) {
        this.author2 = author2;
    }

    public void setWinnerLoadCost(long winnerLoadCost) {
        this.winnerLoadCost = winnerLoadCost;
    }

    public void setLimitAdIds(List<String> limitAdIds) {
        // Assigns the reference without copying, and null is accepted. A caller that keeps
        // mutating its list after this call mutates this record too.
        this.limitAdIds = limitAdIds;
    }

    public void setLimitPlatforms(List<String> limitPlatforms) {
        this.limitPlatforms = limitPlatforms;
    }

    // Position details the request chain copies in from the position config (AdRequestManager).
    private String moduleId;
    /**
     * fromBean fills three fields of this block: adPosName, adPositionType and adPositionTypeName.
     * moduleId, moduleName, configSource and locked keep their defaults until set.
     */
    private String moduleName;
    private String adPosName;
    /**
     * Separate from adPosType in the next block. fromBean writes only this one, so getAdPosType
     * stays 0 on an instance built there.
     */
    private int adPositionType;
    private String adPositionTypeName;
    private String configSource;
    /**
     * A plain boolean read through isLocked. Nothing in this class consults it before a setter
     * runs, so it guards no other method.
     */
    private boolean locked;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public String getConfigSource() {
        return configSource;
    }

    public void setConfigSource(String configSource) {
        this.configSource = configSource;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    // Members of the same report bean that part of the callers named AdPositionConfig (one class now).
    private String adPosId;
    private int adPosType;
    private boolean algFlag;
    private String alias2;
    private String bestRating;
    private int cacheRetryTime;
    private String cpPosId;
    private String description4;
    /**
     * Backs isEnabled and setEnabled. Its name differs from the property name so it does not clash
     * with the String field enabled.
     */
    private boolean enabledFlag;
    private String errorMessage;
    private String extraJson;
    private int fillTargetNum;
    /**
     * finalPrice is independent of price, bidPrice and predictEcpm; no method combines them.
     */
    private double finalPrice;
    private String finalSource;
    private String flagInfo;
    private boolean fromCache;
    private boolean initialized;
    private int lastIndex;
    private int limit;
    private String name;
    private String ownerName;
    private String pageUrl;
    private String posName;
    private double predictEcpm;
    private String remark;
    private String requestKey;
    private String requestType;
    private String responseBody;
    private long scheduleTime;
    private String source;
    private long startTime;
    private int state;
    /**
     * fromBean copies the bean's strategy id here. strategyId in the last block is a different
     * field and stays null.
     */
    private String stgId;
    private String target;
    private String useLocalStgReason;
    private boolean usePresetCache;
    /**
     * With the field written as vAdPosId, the accessors are spelled getVAdPosId and setVAdPosId,
     * with a capital V.
     */
    private String vAdPosId;
    private String vAdPosName;
    private boolean verified;
    private boolean visible;

    public String getAdPosId() {
        return adPosId;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public int getAdPosType() {
        return adPosType;
    }

    public void setAdPosType(int adPosType) {
        this.adPosType = adPosType;
    }

    public boolean isAlgFlag() {
        return algFlag;
    }

    public void setAlgFlag(boolean algFlag) {
        this.algFlag = algFlag;
    }

    /**
     * Setter for the alias field declared in the second block, whose getter is up there too.
     * alias2 and alias3 are separate fields.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAlias2() {
        return alias2;
    }

    public void setAlias2(String alias2) {
        this.alias2 = alias2;
    }

    /**
     * Pairs with setAuthor2, which is in the second block.
     */
    public String getAuthor2() {
        return author2;
    }

    public String getBestRating() {
        return bestRating;
    }

    public void setBestRating(String bestRating) {
        this.bestRating = bestRating;
    }

    public int getCacheRetryTime() {
        return cacheRetryTime;
    }

    public void setCacheRetryTime(int cacheRetryTime) {
        this.cacheRetryTime = cacheRetryTime;
    }

    /**
     * Setter for category4, which is declared with its getter in the second block.
     */
    public void setCategory4(String category4) {
        this.category4 = category4;
    }

    public String getCpPosId() {
        return cpPosId;
    }

    public void setCpPosId(String cpPosId) {
        this.cpPosId = cpPosId;
    }

    public void setCrowdName(String crowdName) {
        this.crowdName = crowdName;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getDescription4() {
        return description4;
    }

    public void setDescription4(String description4) {
        this.description4 = description4;
    }

    public boolean isEnabled() {
        // Reads enabledFlag, so it reports false on a new instance even when getEnabled would
        // return some text.
        return enabledFlag;
    }

    public void setEnabled(boolean enabled) {
        // Only enabledFlag changes; the String returned by getEnabled keeps its old value.
        this.enabledFlag = enabled;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public int getFillTargetNum() {
        return fillTargetNum;
    }

    public void setFillTargetNum(int fillTargetNum) {
        this.fillTargetNum = fillTargetNum;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getFinalSource() {
        return finalSource;
    }

    public void setFinalSource(String finalSource) {
        this.finalSource = finalSource;
    }

    public String getFlagInfo() {
        return flagInfo;
    }

    public void setFlagInfo(String flagInfo) {
        this.flagInfo = flagInfo;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public double getPredictEcpm() {
        return predictEcpm;
    }

    public void setPredictEcpm(double predictEcpm) {
        this.predictEcpm = predictEcpm;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    /**
     * Writes the requestUrl field declared in the second block, where getRequestUrl reads it.
     */
    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public long getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(long scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getUseLocalStgReason() {
        return useLocalStgReason;
    }

    public void setUseLocalStgReason(String useLocalStgReason) {
        this.useLocalStgReason = useLocalStgReason;
    }

    public boolean isUsePresetCache() {
        return usePresetCache;
    }

    public void setUsePresetCache(boolean usePresetCache) {
        this.usePresetCache = usePresetCache;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public String getVAdPosName() {
        return vAdPosName;
    }

    public void setVAdPosName(String vAdPosName) {
        this.vAdPosName = vAdPosName;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Report data of a request for the position of {@code bean}: its ids, names, type and strategy.
     */
    public static LoaderSettings fromBean(PositionConfigBean bean) {
        // Built with the implicit no-argument constructor, so every field not set below keeps its
        // Java default: null, 0, 0.0 or false. Each call returns a new, independent instance.
        LoaderSettings config = new LoaderSettings();
        // A null bean throws NullPointerException on this first call, before any instance is
        // returned.
        config.setAdPosId(bean.getAdPosId());
        config.setAdPosName(bean.getAdPosName());
        config.setVAdPosId(bean.getVAdPosId());
        // The bean's accessor is spelled getVadPosName, with a lower-case d, unlike getVAdPosId on
        // the line above. The value is stored in vAdPosName.
        config.setVAdPosName(bean.getVadPosName());
        // Goes to cpAdPosId in the first block; cpPosId stays null.
        config.setCpAdPosId(bean.getCpAdPosId());
        // Fills adPositionType, not adPosType, so getAdPosType still returns 0 on the result.
        config.setAdPositionType(bean.getAdPositionType());
        config.setAdPositionTypeName(bean.getAdPositionTypeName());
        config.setStgId(bean.getStgId());
        // The bean's isConfigFromCache value becomes fromCache, which isFromCache reads back.
        config.setFromCache(bean.isConfigFromCache());
        return config;
    }

    // Strategy pick (AdSelector.AdItem) and request details the request chain records for the reports (AdRequestManager).
    private String description3;
    private String network;
    /**
     * ratio and scale are doubles separate from ratio2 in the second block; none is computed from
     * another.
     */
    private double ratio;
    private double scale;
    private String link;
    /**
     * An int separate from the boolean usePresetCache; setting one leaves the other unchanged.
     */
    private int presetCacheFlag;
    /**
     * These two ints are written only together through setCombined; neither has a setter of its
     * own.
     */
    private int combinedPageCount;
    private int combinedStartPage;
    private String appPosId;
    private String scene;

    public String getDescription3() {
        return description3;
    }

    public void setDescription3(String description3) {
        this.description3 = description3;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getPresetCacheFlag() {
        return presetCacheFlag;
    }

    public void setPresetCacheFlag(int presetCacheFlag) {
        this.presetCacheFlag = presetCacheFlag;
    }

    public String getAppPosId() {
        return appPosId;
    }

    public void setAppPosId(String appPosId) {
        this.appPosId = appPosId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    /** Pages of the strategy rule: how many, and the first one. */
    public void setCombined(int pageCount, int startPage) {
        // No checks are made: zero or negative values are stored as given, and swapping the
        // arguments silently swaps the fields. Example: setCombined(3, 2) makes
        // getCombinedPageCount return 3 and getCombinedStartPage return 2.
        this.combinedPageCount = pageCount;
        this.combinedStartPage = startPage;
    }

    public int getCombinedPageCount() {
        return combinedPageCount;
    }

    public int getCombinedStartPage() {
        return combinedStartPage;
    }

    // Auto strategy of the cached loader and the loader's source key (AdRequestManager, AdChainResult).
    private String strategyId;
    private int strategyType;
    private String strategyVersion;
    /**
     * A String kept apart from sourceId and sourceName; none is derived from another here.
     */
    private String sourceKey;

    /**
     * Setter for the double title2 declared in the second block, whose getter is also there.
     */
    public void setTitle2(double title2) {
        this.title2 = title2;
    }

    /**
     * Setter for strategyName, which is declared in the second block and read by getStrategyName
     * there.
     */
    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public int getStrategyType() {
        return strategyType;
    }

    public void setStrategyType(int strategyType) {
        this.strategyType = strategyType;
    }

    public String getStrategyVersion() {
        return strategyVersion;
    }

    public void setStrategyVersion(String strategyVersion) {
        this.strategyVersion = strategyVersion;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }
}
