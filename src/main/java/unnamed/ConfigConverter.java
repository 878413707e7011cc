/*
 * Converts protobuf response messages into the app's plain config objects: toGlobalConfig builds
 * an AdConfig2 from a global config response, and toPositionConfigBean builds a PositionConfigBean
 * for one ad position. Each public entry point hands nested messages and repeated fields to
 * private helpers, which build fresh lists of AdConfig2 nested objects in input order. Every
 * method takes a start time and, before each return or throw, prints the elapsed milliseconds only
 * when they exceed the same constant. All methods are static and share no state, so call order
 * does not matter, and every method returns null for null input.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfigConverter {

    /**
     * Builds the config field by field from the message. Scalars are copied as they are, the three
     * prices become text through String.valueOf, and nested messages go through the private
     * helpers. A NumberFormatException raised in toPositionAdTypeConfigs escapes from here as a
     * RuntimeException, so no partial AdConfig2 is returned in that case.
     */
    public static AdConfig2 toGlobalConfig(GlobalConfigBeanPb.Resp resp) {
        long start = System.currentTimeMillis();
        // A null response gives a null config, and the timing check still runs, so every exit goes
        // through the same print condition.
        if (resp == null) {
            // Prints the elapsed time only when it exceeds the fixed threshold
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835269L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        AdConfig2 adConfig = new AdConfig2();

        adConfig.appSourceConfig = resp.getAppSourceConfig();
        adConfig.userMustang = resp.getUserMustang();
        adConfig.projectId = resp.getProjectId();
        // AdConfig2 keeps the prices as strings, so each numeric getter result is turned into its
        // decimal text here.
        adConfig.wiPrice = String.valueOf(resp.getWiPrice());
        adConfig.newVersionWinPrice = String.valueOf(resp.getNewVersionWinPrice());
        adConfig.faPrice = String.valueOf(resp.getFaPrice());
        adConfig.uploadRate = resp.getUploadRate();
        // These two lists are assigned as the message getters return them, not wrapped in a new
        // ArrayList as some lists in toAdReqFreqConfig are.
        adConfig.uploadMissPositionList = resp.getUploadMissPositionList();
        adConfig.closePositionList = resp.getClosePositionListList();
        adConfig.filterEventList = resp.getFilterEventListList();
        adConfig.bidCacheTime = resp.getBidCacheTime();
        // Each entry gets its adType parsed from a string, so one malformed adType here aborts the
        // whole global conversion.
        adConfig.positionAdTypeConfigs = toPositionAdTypeConfigs(resp.getPositionAdTypeConfigsList());
        adConfig.impressionLimits = toImpressionLimits(resp.getImpressionLimitsList());
        adConfig.reqFreqConfig = toAdReqFreqConfig(resp.getAdReqFreqConfigDto());
        // The same helper converts the base pools and the high pools, giving two independent lists
        // with identical mapping rules.
        adConfig.basePoolConfigs = toPoolConfigs(resp.getBasePoolConfigListList());
        adConfig.highPoolConfigs = toPoolConfigs(resp.getHighPoolConfigListList());
        adConfig.ip = resp.getIp();
        adConfig.ksMediaId = resp.getKsMediaId();
        // Only the riskEcpm value is carried over, wrapped in an AdSettings object.
        adConfig.riskShow = toRiskShow(resp.getRiskShowEcpm());
        adConfig.bidCacheLimit = resp.getBidCacheLimit();
        adConfig.presetStrategyTimeout = resp.getPresetStrategyTimeout();
        adConfig.waterfallDropNum = resp.getWaterfallDropNum();
        // The five per-platform parallel counts are copied without checks, so a zero in the
        // message stays zero.
        adConfig.waterfallParallel = toWaterfallParallel(resp.getWaterfallParallelNum());
        // Final timing check on the success path, using the same threshold as the early return
        // above.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835269L) {
            System.out.println(cost + "ms)");
        }
        return adConfig;
    }

    /**
     * Returns null for a null message; otherwise it returns a new AdSettings whose only field set
     * here is riskEcpm.
     */
    private static AdConfig2.AdSettings toRiskShow(GlobalConfigBeanPb.RiskShowVo riskShowEcpm) {
        long start = System.currentTimeMillis();
        if (riskShowEcpm == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835269L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        AdConfig2.AdSettings adSettings = new AdConfig2.AdSettings();
        adSettings.riskEcpm = riskShowEcpm.getRiskEcpm();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835269L) {
            System.out.println(cost + "ms)");
        }
        return adSettings;
    }

    /**
     * Makes one ImpressionLimit per input element, in the same order, with its platform limits
     * converted by toPlatformLimits. An empty input list gives an empty list rather than null,
     * unlike toRepeatNotShowConfigs.
     */
    private static List<AdConfig2.ImpressionLimit> toImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> list) {
        long start = System.currentTimeMillis();
        if (list == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835269L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        List<AdConfig2.ImpressionLimit> limits = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO impressionLimit: list) {
            AdConfig2.ImpressionLimit limit = new AdConfig2.ImpressionLimit();
            limit.adPositionType = impressionLimit.getAdPositionType();
            limit.platformLimits = toPlatformLimits(impressionLimit.getPlatformLimitsList());
            limits.add(limit);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835269L) {
            System.out.println(cost + "ms)");
        }
        return limits;
    }

    /**
     * Copies the five per-platform parallel request counts into a new WaterfallParallel, or
     * returns null when the message is null.
     */
    private static AdConfig2.WaterfallParallel toWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel waterfallParallelNum) {
        long start = System.currentTimeMillis();
        if (waterfallParallelNum == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835269L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        AdConfig2.WaterfallParallel waterfallParallel = new AdConfig2.WaterfallParallel();
        waterfallParallel.csjParallelNum = waterfallParallelNum.getCsjParallelNum();
        waterfallParallel.gdtParallelNum = waterfallParallelNum.getGdtParallelNum();
        waterfallParallel.baiduParallelNum = waterfallParallelNum.getBaiduParallelNum();
        waterfallParallel.ksParallelNum = waterfallParallelNum.getKsParallelNum();
        waterfallParallel.elsePlatformParallelNum = waterfallParallelNum.getElsePlatformParallelNum();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835269L) {
            System.out.println(cost + "ms)");
        }
        return waterfallParallel;
    }

    /**
     * Returns null for both a null and an empty list, so callers must expect null rather than an
     * empty list when no rules are configured. Each rule takes limitBid and platform as they are.
     */
    private static List<AdConfig2.PlacementRule> toRepeatNotShowConfigs(List<GlobalConfigBeanPb.PlatformAdReqRepeatNotShowConfigDto> list) {
        long start = System.currentTimeMillis();
        if (list == null || list.size() == 0) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835269L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        List<AdConfig2.PlacementRule> rules = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformAdReqRepeatNotShowConfigDto dto: list) {
            AdConfig2.PlacementRule rule = new AdConfig2.PlacementRule();
            rule.limitBid = dto.getLimitBid();
            rule.platform = dto.getPlatform();
            // The position type list is copied into a new ArrayList that the rule owns, instead of
            // holding on to the message's list.
            rule.adPositionTypeList = new ArrayList<>(dto.getAdPositionTypeListList());
            rules.add(rule);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835269L) {
            System.out.println(cost + "ms)");
        }
        return rules;
    }

    /**
     * Maps one rule message to a config item. String fields are set only when TextUtils.isEmpty
     * says they hold text, and adStyle only when it is non-zero, so blank or zero values leave the
     * item's own defaults in place. Every other field is copied as it is, zero and false included.
     */
    private static PositionConfigBean.PositionConfigItem toPositionConfigItem(AdConfigProto.AdConfigResp.AdRuleConfig config) {
        long start = System.currentTimeMillis();
        if (config == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835269L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        if (!TextUtils.isEmpty(config.getAdId())) item.setAdId(config.getAdId());
        if (!TextUtils.isEmpty(config.getAdName())) item.setAdName(config.getAdName());
        if (!TextUtils.isEmpty(config.getAdPlatform())) item.setAdPlatform(config.getAdPlatform());
        // An adStyle of 0 counts as unset. For example, 0 leaves the item's default and 3 sets
        // style 3.
        if (config.getAdStyle() != 0) item.setAdStyle(config.getAdStyle());
        item.setAdType(config.getAdType());
        if (!TextUtils.isEmpty(config.getAdTypeName())) item.setAdTypeName(config.getAdTypeName());
        item.setOpenShare(config.getOpenShare());
        // Several fields change names on the way: outSort goes to priorityS, ecpm to thirdEcpm,
        // and inSort to weightL.
        item.setPriorityS(config.getOutSort());
        item.setProperty(config.getProperty());
        item.setRevealEcpm(config.getRevealEcpm());
        item.setShakeStatus(config.getShakeStatus());
        item.setThirdEcpm(config.getEcpm());
        item.setUseIcon(config.getUseIcon());
        item.setWeightL(config.getInSort());

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835269L) {
            System.out.println(cost + "ms)");
        }
        return item;
    }

    /**
     * Maps one position response to a PositionConfigBean. The ad and bid item lists are built only
     * when the message lists have elements, so an empty list leaves those bean fields at their
     * defaults. Each element goes through toPositionConfigItem. String fields are copied only when
     * non-empty, numeric and boolean flags are copied as they are, and a few values are checked or
     * clamped as noted below.
     */
    public static PositionConfigBean toPositionConfigBean(AdConfigProto.AdConfigResp resp) {
        long start = System.currentTimeMillis();
        if (resp == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835269L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        PositionConfigBean positionConfig = new PositionConfigBean();
        // The configs list is copied only when it has at least one element, so an empty list
        // leaves adConfig untouched instead of setting an empty list.
        if (resp.getConfigsList() != null && resp.getConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> list = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig : resp.getConfigsList()) {
                list.add(toPositionConfigItem(adRuleConfig));
            }
            positionConfig.setAdConfig(list);
        }
        positionConfig.setAdPositionType(resp.getAdPositionType());
        if (!TextUtils.isEmpty(resp.getAdPositionTypeName()))
            positionConfig.setAdPositionTypeName(resp.getAdPositionTypeName());
        if (!TextUtils.isEmpty(resp.getAdPosName()))
            positionConfig.setAdPosName(resp.getAdPosName());
        // The crowd id is written twice, here as audienceId and below as crowdId, both guarded by
        // the same non-empty check.
        if (!TextUtils.isEmpty(resp.getCrowdId()))
            positionConfig.setAudienceId((resp.getCrowdId()));

        // Bid configs use the same item mapping as the regular configs, but are stored separately
        // through setBidConfigs.
        if (resp.getBidConfigsList() != null && resp.getBidConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> list = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig : resp.getBidConfigsList()) {
                list.add(toPositionConfigItem(adRuleConfig));
            }
            positionConfig.setBidConfigs(list);
        }
        // The names differ between message and bean: cacheAfterShow sets cacheEmptyAutoPush and
        // priceRatioStatus sets cacheNotEmptyAutoBidding.
        positionConfig.setCacheEmptyAutoPush(resp.getCacheAfterShow());
        positionConfig.setCacheNotEmptyAutoBidding(resp.getPriceRatioStatus());
        if (!TextUtils.isEmpty(resp.getCpAdPosId()))
            positionConfig.setCpAdPosId(resp.getCpAdPosId());
        positionConfig.setAdPosId(resp.getAdPosId());
        if (!TextUtils.isEmpty(resp.getCrowdId()))
            positionConfig.setCrowdId(resp.getCrowdId());
        positionConfig.setEnableCache(resp.getSupportCacheStatus());
        positionConfig.setEnableCacheHighEcpmAdPool(resp.getHighStatus());
        // The cast narrows the message's interval value to the bean's int field.
        positionConfig.setIntervalTime((int) resp.getIntervalTime());
        // The limit lists are copied into new ArrayLists only when non-empty, so empty lists leave
        // the bean's defaults in place.
        if (resp.getLimitAdIdList() != null && resp.getLimitAdIdList().size() > 0)
            positionConfig.setLimitAdId(new ArrayList<>(resp.getLimitAdIdList()));
        if (resp.getLimitPlatformList() != null && resp.getLimitPlatformList().size() > 0)
            positionConfig.setLimitPlatform(new ArrayList<>(resp.getLimitPlatformList()));
        if (!TextUtils.isEmpty(resp.getLimitStg()))
            positionConfig.setLimitStg(resp.getLimitStg());
        // A moduleId of 0 counts as absent. A non-zero id is stored as decimal text, so 42 becomes
        // "42".
        if (resp.getModuleId() != 0)
            positionConfig.setModuleId(String.valueOf(resp.getModuleId()));
        if (!TextUtils.isEmpty(resp.getModuleName()))
            positionConfig.setModuleName(resp.getModuleName());
        positionConfig.setMuted(resp.getMuted());
        if (!TextUtils.isEmpty(resp.getStgId()))
            positionConfig.setStgId(resp.getStgId());
        if (!TextUtils.isEmpty(resp.getStgName()))
            positionConfig.setStgName(resp.getStgName());
        positionConfig.setUsePreStg(resp.getUsePreStg());
        if (!TextUtils.isEmpty(resp.getVrAdPosId()))
            positionConfig.setVAdPosId(resp.getVrAdPosId());
        if (!TextUtils.isEmpty(resp.getVrAdPosName()))
            positionConfig.setVadPosName(resp.getVrAdPosName());
        positionConfig.setAlgStrategy(resp.getAlgStrategy());
        // The predicted eCPM map is copied into a new HashMap only when it has at least one entry.
        if (resp.getPredictEcpmMapMap() != null && resp.getPredictEcpmMapCount() > 0)
            positionConfig.setPredictEcpmMap(new HashMap<>(resp.getPredictEcpmMapMap()));
        positionConfig.setPredictId(resp.getPredictId());
        // The fill target is clamped to at least 1. A message value of 0 or -3 becomes 1, and 4
        // stays 4.
        positionConfig.setFillAdTargetNum(Math.max(1, resp.getFillAdTargetNum()));
        positionConfig.setBidEcpmLimit(resp.getBidShowTargetEcpm());
        positionConfig.setAutoStrategyType(resp.getStrategyAudienceType());
        positionConfig.setAutoStrategyId(resp.getAutoStrategyId());
        positionConfig.setIp(resp.getIp());
        // realTimeBidType is stored as bidStrategyType, and strategyAudienceType above is stored
        // as autoStrategyType.
        positionConfig.setBidStrategyType(resp.getRealTimeBidType());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835269L) {
            System.out.println(cost + "ms)");
        }
        return positionConfig;
    }

    /**
     * Makes one PlatformLimit per input element with its bidding flag, platform and time copied as
     * they are. An empty list gives an empty list, and null gives null.
     */
    private static List<AdConfig2.PlatformLimit> toPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> platformLimitsList) {
        long start = System.currentTimeMillis();
        if (platformLimitsList == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835269L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        List<AdConfig2.PlatformLimit> platformLimits = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO limitVO: platformLimitsList) {
            AdConfig2.PlatformLimit platformLimit = new AdConfig2.PlatformLimit();
            platformLimit.limitedBidding = limitVO.getLimitedBidding();
            platformLimit.limitedPlatform = limitVO.getLimitedPlatform();
            platformLimit.limitedTime = limitVO.getLimitedTime();
            platformLimits.add(platformLimit);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835269L) {
            System.out.println(cost + "ms)");
        }
        return platformLimits;
    }

    /**
     * Copies the request frequency settings. fillAudienceList and clientBidPlatforms are always
     * copied into new ArrayLists, which are empty when the message has none.
     * unusedSharePoolPositionList is set only when its count is positive. repeatNotShowConfigs is
     * null when the message has no such entries, because toRepeatNotShowConfigs returns null for
     * an empty list.
     */
    private static AdConfig2.AdReqFreqConfig toAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto adReqFreqConfigDto) {
        long start = System.currentTimeMillis();
        if (adReqFreqConfigDto == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835269L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        AdConfig2.AdReqFreqConfig config = new AdConfig2.AdReqFreqConfig();

        config.fillSkipRate = adReqFreqConfigDto.getFillSkipRate();
        config.fillAudienceList = new ArrayList<>(adReqFreqConfigDto.getFillAudienceList());
        config.freqTime = adReqFreqConfigDto.getFreqTime();
        config.freqAdIdCeil = adReqFreqConfigDto.getFreqAdIdCeil();
        config.shareEcpm = adReqFreqConfigDto.getShareEcpm();
        config.shareStatus = adReqFreqConfigDto.getShareStatus();
        config.mergeStatus = adReqFreqConfigDto.getMergeStatus();
        config.firstUnshowRecycleStatus = adReqFreqConfigDto.getFirstUnshowRecycleStatus();
        // The high-price recycle fields become a new list of ecpm and positionType pairs, in the
        // message's order.
        config.highPriceUnShowRecycleFields =
                toHighPriceRecycleFields(adReqFreqConfigDto.getHighPriceUnShowRecycleFieldsList());
        config.highPriceCacheTime = adReqFreqConfigDto.getHighPriceCacheTime();
        config.highPriceBackendNotify = adReqFreqConfigDto.getHighPriceBackendNotify();
        config.highPriceUnshowRecycleStatus = adReqFreqConfigDto.getHighPriceUnshowRecycleStatus();
        config.bidCacheStatus = adReqFreqConfigDto.getBidCacheStatus();
        // The count check leaves the field at its default when the message has no entries, instead
        // of setting an empty list.
        if (adReqFreqConfigDto.getUnusedSharePoolPositionListCount() > 0) {
            config.unusedSharePoolPositionList =
                    new ArrayList<>(adReqFreqConfigDto.getUnusedSharePoolPositionListList());
        }
        config.clientBid = adReqFreqConfigDto.getClientBid();
        // This field can end up null even though the message list itself is never null, because an
        // empty list maps to null.
        config.repeatNotShowConfigs =
                toRepeatNotShowConfigs(adReqFreqConfigDto.getAdReqRepeatNotShowConfigListList());
        config.clientBidPlatforms = new ArrayList<>(adReqFreqConfigDto.getClientBidPlatformsList());
        config.replaceToMeteor = adReqFreqConfigDto.getReplaceToMeteor();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835269L) {
            System.out.println(cost + "ms)");
        }
        return config;
    }

    /**
     * Each entry starts from AdSource.createDefault() and then overrides fields from the message.
     * adType must parse as an int, and expireTime and overTime replace the defaults only when they
     * are positive. For example, an expireTime of 0 keeps the default and 30 sets 30.
     */
    private static List<AdConfig2.AdSource> toPositionAdTypeConfigs(List<GlobalConfigBeanPb.PositionAdTypeConfig> positionAdTypeConfigsList) {
        long start = System.currentTimeMillis();
        if (positionAdTypeConfigsList == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835269L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        List<AdConfig2.AdSource> sources = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig positionAdTypeConfig: positionAdTypeConfigsList) {
            AdConfig2.AdSource adSource = AdConfig2.AdSource.createDefault();
            try {
                // Parsing "12" gives 12. Text such as "" or "abc" throws NumberFormatException,
                // which is wrapped in a RuntimeException and rethrown after the timing check, so
                // any sources already built are discarded.
                adSource.adType = Integer.parseInt(positionAdTypeConfig.getAdType());
            } catch (NumberFormatException e) {
                RuntimeException exception = new RuntimeException(e);
                long cost = System.currentTimeMillis() - start;
                if (cost > 1765195835269L) {
                    System.out.println(cost + "ms)");
                }
                throw exception;
            }

            // Zero or negative values keep the defaults from createDefault instead of overwriting
            // them.
            if (positionAdTypeConfig.getExpireTime() > 0) {
                adSource.expireTime = positionAdTypeConfig.getExpireTime();
            }
            if (positionAdTypeConfig.getOverTime() > 0) {
                adSource.overTime = positionAdTypeConfig.getOverTime();
            }

            sources.add(adSource);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835269L) {
            System.out.println(cost + "ms)");
        }
        return sources;
    }

    /**
     * Makes one HighPriceRecycleField per element, carrying its ecpm and positionType. An empty
     * list gives an empty list, and null gives null.
     */
    private static List<AdConfig2.HighPriceRecycleField> toHighPriceRecycleFields(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> highPriceUnShowRecycleFieldsList) {
        long start = System.currentTimeMillis();
        if (highPriceUnShowRecycleFieldsList == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835269L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        List<AdConfig2.HighPriceRecycleField> fields = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField highPriceUnShowRecycleField: highPriceUnShowRecycleFieldsList) {
            AdConfig2.HighPriceRecycleField highPriceRecycleField = new AdConfig2.HighPriceRecycleField();
            highPriceRecycleField.ecpm = highPriceUnShowRecycleField.getEcpm();
            highPriceRecycleField.positionType = highPriceUnShowRecycleField.getPositionType();
            fields.add(highPriceRecycleField);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835269L) {
            System.out.println(cost + "ms)");
        }
        return fields;
    }

    /**
     * Used for both base and high pools. Each PoolConfig copies adType and poolId, and takes
     * positionIdList as the message getter returns it, without a new list.
     */
    private static List<AdConfig2.PoolConfig> toPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> basePoolConfigListList) {
        long start = System.currentTimeMillis();
        if (basePoolConfigListList == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1765195835269L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        List<AdConfig2.PoolConfig> poolConfigs = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig poolConfig: basePoolConfigListList) {
            AdConfig2.PoolConfig config = new AdConfig2.PoolConfig();
            config.adType = poolConfig.getAdType();
            config.poolId = poolConfig.getPoolId();
            config.positionIdList = poolConfig.getPositionIdList();
            poolConfigs.add(config);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835269L) {
            System.out.println(cost + "ms)");
        }
        return poolConfigs;
    }
}
