/*
 * Writes diagnostic log lines for the ad SDK through LogUtils2, and every public method does
 * nothing unless SdkCore.isDebug() is true. Each method builds a message from its arguments and
 * decoded fixed text, picks info or error level from flags or checked state, and passes it to
 * LogUtils2 under a decoded tag. The only shared state is the static reportedKeys set, which
 * reportDedupedEvent creates lazily so that each component description is logged once.
 * logStartupInfo also schedules two delayed checks on AsyncExecutor that log errors if later state
 * is not as expected.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 广告相关日志输出（仅在调试开关开启时输出）
 */
public class AdStatReporter {
    /**
     * 日志统一防重
     */
    public static HashSet<String> reportedKeys;

    /**
     * 打印日志
     *
     * @param positionId  广告位id
     */
    public static void logPositionEvent(String positionId ,String targetName) {
        if (SdkCore.isDebug()) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("")).append(positionId).append(StringDecoder.decode(""));
            // The position config is looked up by id; when it is null the strategy id part is left
            // out and the rest of the message is still built.
            PositionConfigBean positionConfigBean = AdCacheManager3.getPositionConfig(positionId);

            if (positionConfigBean !=null){
                builder.append(StringDecoder.decode("")).append(positionConfigBean.getStgId());
            }
            builder.append(StringDecoder.decode("")).append(targetName);

            // The substring checks run in order and the first match wins, so a name matching both
            // the first and a later pattern gets only the first suffix. A name matching none gets
            // no suffix. targetName must be non-null because contains is called on it.
            if (targetName.contains(StringDecoder.decode("")) ) {
                builder.append(StringDecoder.decode(""));
            }else if(targetName.contains(StringDecoder.decode(""))
                    ||targetName.contains(StringDecoder.decode("")) || targetName.contains(StringDecoder.decode(""))){
                builder.append(StringDecoder.decode(""));
            }else if ( targetName.contains(StringDecoder.decode("")) ||
                  targetName.contains(StringDecoder.decode("")) ){
                builder.append(StringDecoder.decode(""));
            }else if (targetName.contains(StringDecoder.decode(""))){
                builder.append(StringDecoder.decode(""));
            }

            LogUtils2.info(StringDecoder.decode(""),builder.toString());
        }
    }

    /**
     * 打印日志
     *
     * @param code  错误码
     * @param errMsg 错误信息
     */
    public static void logCodeEvent(int  code,String errMsg) {
        if (SdkCore.isDebug()){
            // option starts empty, so codes other than 183004 and 183002 log only the code and
            // errMsg.
            String option = "";
            switch (code) {
                case 183004:{
                    option =StringDecoder.decode("");
                    break;
                }
                case 183002:{
                    // For 183002 the suffix has three decoded parts, and the middle part depends
                    // on whether the platform id is 1.
                    option = StringDecoder.decode("")
                            + StringDecoder.decode(SdkCore.getConfig().getPlatformId() == 1 ? "" : "")
                            + StringDecoder.decode("");
                    break;
                }
                default:{
                    break;
                }
            }
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + code + StringDecoder.decode("") + errMsg + option);
        }
    }

    /**
     * 记录日志(防重)
     *
     * @param component 组件
     */
    public static void reportDedupedEvent(TimedComponent component) {
        if (SdkCore.isDebug()) {
            // The set is created before the null check, so even a call with a null component
            // leaves it allocated.
            if (reportedKeys==null){
                reportedKeys = new HashSet<>();
            }
            if (component == null) {
                return;
            }

            // The dedupe key is the result of describe(). A second call with an equal description
            // returns here, and this class never removes entries, so each description is logged at
            // most once.
            if (reportedKeys.contains(component.describe())) {
                return;
            }

            reportedKeys.add(component.describe());
            // Version info is looked up by the same description; when it is null the log falls
            // back to component.getTag().
            AdVersionRegistry.VersionInfo versionInfo = AdVersionRegistry.loadVersionInfo(component.describe());
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + component.describe() + StringDecoder.decode("") + (versionInfo != null ? versionInfo.getTargetName() : component.getTag()));
        }
    }

    /**
     * 按开关状态打印日志
     *
     * @param enable 是否开启
     */
    public static void logSwitchState(boolean enable) {
        if (SdkCore.isDebug()) {
            if (enable) {
                // When enabled, the channel from the cache store is logged at info level; when
                // disabled, a fixed error line is logged instead.
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + SdkCore.getCacheStore().getChannel());
            } else {
                LogUtils2.error(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }

    /**
     * 按状态打印日志
     */
    public static void logFlagState(boolean granted) {
        if (SdkCore.isDebug()) {
            // The state counts as acceptable, and is logged at info level, when it is granted or
            // when PrivacyManager reports the user as logged out.
            if (granted || PrivacyManager.getInstance().isLoggedOut()) {
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                LogUtils2.error(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }

    /**
     * 打印日志
     *
     * @param message 日志信息
     */
    public static void logStringEvent(String message) {
        if (SdkCore.isDebug()) {
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + message + StringDecoder.decode(""));
        }
    }

    /**
     *  打印配置信息日志，并延时检查状态
     *
     * @param config 配置
     */
    public static void logStartupInfo(AdConfig3 config) {
        if (SdkCore.isDebug()) {
            if (config == null) {
                return;
            }
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
            StringBuilder sb = new StringBuilder();
            // Platform id 1 selects one decoded label and any other id selects the other; the next
            // line adds a label chosen by the log flag.
            sb.append(StringDecoder.decode("")).append(StringDecoder.decode((config.getPlatformId()==1) ? "" : ""));
            sb.append(StringDecoder.decode((config.getLogEnabled()) ? "" : ""));
            // Info level is used only for platform 1 with logging disabled. Platform 1 with
            // logging enabled, or any other platform, logs at error level with an extra decoded
            // note. For example, platform 2 with logging disabled still logs an error.
            if (config.getPlatformId()==1){
                if (!config.getLogEnabled()){
                    LogUtils2.info(StringDecoder.decode(""), sb.toString());
                }else {
                    LogUtils2.error(StringDecoder.decode(""), sb + StringDecoder.decode(""));
                }
            }else{
                LogUtils2.error(StringDecoder.decode(""), sb + StringDecoder.decode(""));
            }

            String androidId = SdkCore.getDeviceId();
            // The device id is compared with a decoded constant, and that comparison decides
            // whether an extra note is appended after it.
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + config.getRegion() + StringDecoder.decode("") + androidId + (StringDecoder.decode("").equals(androidId) ? "" : StringDecoder.decode("")));
            String showSkip = StringDecoder.decode(config.getShowSkip() ? "" : "");
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + showSkip);
            String cacheId = SdkCore.getCachedDeviceId(SdkCore.getApplication());
            String androidId2 = DeviceInfo2.getAndroidId(SdkCore.getApplication());
            // The cached id is compared with a fresh Android ID read. cacheId must be non-null
            // because equals is called on it. On a mismatch both values go into an error line.
            if (!cacheId.equals(androidId2)) {
                LogUtils2.error(StringDecoder.decode(""), StringDecoder.decode("") + cacheId + StringDecoder.decode("") + androidId2 + StringDecoder.decode(""));
            } else {
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + cacheId);
            }

            // Tags are read from SdkCore.getConfig(), not from the config argument.
            if (SdkCore.getConfig().getTags()!=null && SdkCore.getConfig().getTags().size() > 0){
                StringBuilder tagSb = new StringBuilder();
                java.util.List<String> tags = SdkCore.getConfig().getTags();
                for (String tag : tags) {
                    tagSb.append(tag);
                    // The separator is appended after every tag, including the last one.
                    tagSb.append(StringDecoder.decode(""));
                }
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + tagSb.toString());
            }

            // This runs about 5 seconds later and checks the item state at that time. isDebug was
            // checked only when the task was scheduled.
            AsyncExecutor.runDelayed(() -> {
                if (!StandardManager.isItemEnabled(0)) {
                    LogUtils2.error(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }, 5000L);

            // About 60 seconds later, an error is logged if the preload manager is not requesting
            // at that moment.
            AsyncExecutor.runDelayed(() -> {
                if (!PreLoadManager.getInstance().isRequesting()) {
                    LogUtils2.error(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }, 60000L);
        }
    }

    /**
     * 打印日志
     */
    public static void logEvent() {
        if (SdkCore.isDebug()){
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

    /**
     * 打印日志
     *
     * @param loader 广告加载器
     */
    public static void logLoaderEvent(String hasPlaced,AdLoader loader) {
        if (SdkCore.isDebug()){
            String message = StringDecoder.decode("") + hasPlaced + StringDecoder.decode("");

            // The session id is appended only when both the loader and its config are non-null.
            if(loader!=null && loader.getConfig()!=null){
                message+= StringDecoder.decode("")+loader.sessionId;
            }

            LogUtils2.info(StringDecoder.decode(""), message );
        }
    }

    /**
     * 打印日志
     *
     * @param item 记录对象
     * @param tag  附加信息，为空时不打印
     */
    public static void logRecordFields(ItemRecord item, String tag) {
        if (SdkCore.isDebug()){
            // TextUtils.isEmpty treats null and an empty string alike, so in both cases the tag
            // line is skipped.
            if(!TextUtils.isEmpty(tag) ){
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + tag );
            }

            // The item's fields are logged on a separate line from the tag, so either line can
            // appear without the other.
            if(item!=null){
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + item.code + StringDecoder.decode("") + item.title + StringDecoder.decode("") + item.subtitle + StringDecoder.decode("") + item.summary);
            }
        }
    }

    /**
     * 打印日志
     * @param adId 广告位id
     */
    public static void logSourceEvent(String adId, Item item) {
        if (SdkCore.isDebug()){
            // When item is null, nothing follows the ad id; otherwise its code and label are
            // appended.
            LogUtils2.info(StringDecoder.decode(""), new StringBuilder()
                    .append(StringDecoder.decode("")).append(adId)
                    .append(StringDecoder.decode("")).append(item != null ? StringDecoder.decode("") + item.getCode() + StringDecoder.decode("") + item.getLabel() : "").toString());
        }
    }

    /**
     * 打印日志
     *
     * @param message 日志信息
     */
    public static void logMessage(String message) {
        if (SdkCore.isDebug()){
            // This builds the same kind of line as logStringEvent, wrapping the message in decoded
            // text at info level.
            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + message + StringDecoder.decode(""));
        }
    }

    /**
     * 打印广告日志
     *
     * @param type   类型
     * @param target 日志内容
     * @param success 为 true 时按错误级别打印
     * @param info 为 true 时按信息级别打印，否则按错误级别打印
     */
    public static void logTypedEvent(int type, String target, boolean success,boolean info) {
        if (SdkCore.isDebug()){
            String typeStr = "";
            // The type selects a decoded label. Types other than 5, 6, 7, 10, 10029 and 10030
            // leave typeStr empty, so type 8 logs only the number.
            if (5==type){
                typeStr = StringDecoder.decode("");
            }else if (6==type){
                typeStr = StringDecoder.decode("");
            }else if (7==type){
                typeStr = StringDecoder.decode("");
            }else if (10==type){
                typeStr = StringDecoder.decode("");
            }else if (10029==type){
                typeStr = StringDecoder.decode("");
            }else if (10030==type){
                typeStr = StringDecoder.decode("");
            }

            // When success is true the line is always logged at error level and info is ignored;
            // info is consulted only when success is false.
            if (success) {
                LogUtils2.error(StringDecoder.decode(""), StringDecoder.decode("") + type + typeStr + StringDecoder.decode("") + target + StringDecoder.decode(""));
            } else {
                if(info) {
                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + type + typeStr + StringDecoder.decode("") + target + StringDecoder.decode(""));
                }else{
                    LogUtils2.error(StringDecoder.decode(""), StringDecoder.decode("") + type + typeStr + StringDecoder.decode("") + target + StringDecoder.decode(""));
                }
            }
        }
    }

    /**
     * 打印日志
     *
     * @param message 日志内容
     * @param already 为 true 时按信息级别打印，否则按错误级别打印
     */
    public static void logConditionalMessage(String message, boolean already) {
        if (SdkCore.isDebug()){
            // already decides the level alone: true gives info and false gives error, with the
            // same message shape in both cases.
            if (already) {
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + message + StringDecoder.decode(""));
            } else {
                LogUtils2.error(StringDecoder.decode(""), StringDecoder.decode("") + message + StringDecoder.decode(""));
            }
        }
    }
}
