/*
 * Adds log output around ad loading on top of the parent loader. A load call first runs the
 * parent's load and then writes an info log naming the source id. A failure log formats the class
 * name, position id, source type and a platform name into one error line. Every field it reads
 * (sourceId, adPlatform, sourceType, positionId, logTag) is inherited from the parent.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class FallbackAdLoader extends PlatformAdLoader {
    /**
     * Passes every argument unchanged to the parent constructor; this class keeps no state of its
     * own.
     */
    public FallbackAdLoader(Context context, TimedComponent config, PositionConfigBean.PositionConfigItem sourceConfig, AdListener4 listener, AdContainer extras, String positionId) {
        super(context, config, sourceConfig, listener, extras, positionId);
    }

    @Override
    public void logLoadEvent(String errorMsg) {
        long startTime = System.currentTimeMillis();
        // The logged platform name falls back to adPlatform when sourceId is null, empty or equal
        // to the decoded comparison string, so the error line never shows a blank source.
        String platformName = sourceId;
        if (TextUtils.isEmpty(platformName) || StringDecoder.decode("").equals(platformName)) {
            platformName = adPlatform;
        }
        String keyword = StringDecoder.decode("");
        // Locale.CHINA fixes number formatting in the message so it does not vary with the device
        // locale.
        String format = String.format(Locale.CHINA, keyword, FallbackAdLoader.class.getSimpleName(), positionId, sourceType, platformName);
        LogUtils2.error(logTag, format);
        long time9 = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only when it exceeds this constant.
        if (time9 > 1765195835655L) {
            System.out.println(time9 + "");
        }
    }

    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        // The parent's load runs first, so logging happens after loading has been started.
        super.load();
        String tag = StringDecoder.decode("");
        String msg = StringDecoder.decode("") + sourceId;
        LogUtils2.info(tag, msg);
        // Joins decoded text pieces around sourceId and adPlatform into a single string.
        StringBuilder loadText = new StringBuilder();
        String load1 = StringDecoder.decode("");
        loadText.append(load1);
        loadText.append(sourceId);
        String load2 = StringDecoder.decode("");
        loadText.append(load2);
        loadText.append(adPlatform);
        loadText.append(StringDecoder.decode(""));
        String loadInfo = loadText.toString();
        long time10 = System.currentTimeMillis() - startTime;
        if (time10 > 1765195835655L) {
            System.out.println(time10 + "");
        }
    }
}
