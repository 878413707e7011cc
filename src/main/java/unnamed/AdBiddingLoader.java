/*
 * Reports bidding outcomes to the ad SDK for one ad loader and tracks the loader's own price.
 * applyEncryptedPrice decrypts an encrypted price with the configured secret key, falls back to
 * the plain cent value, and parsePrice stores the result in the price field, which getPriceStatus
 * later classifies. The onBidWin and onBidLose overrides fetch the SDK ad object from getAd, build
 * a parameter map about the competing loader, and hand it to the matching SDK ad type along with a
 * logging listener. buildRequestParameters attaches cached bid records to outgoing requests, and
 * extractBiddingFields copies bid fields read by reflection into AdConfigStore.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 百度聚合广告的竞价广告实现类。
 *
 */
public abstract class AdBiddingLoader extends AdLoader {

    /**
     * Stored in price when parsePrice gets a null or empty string; getPriceStatus checks for it
     * with an exact comparison.
     */
    private static final double UNSET = -1.0;
    /**
     * Stored in price when the price string cannot be parsed; getPriceStatus has no branch of its
     * own for it, so it falls into the same final branch as a real parsed price.
     */
    private static final double ERROR = -2.0;
    /**
     * The smallest positive double (the same value as Double.MIN_VALUE), used as a marker meaning
     * parsePrice has never run; no parsed price can produce it, so an exact == test is reliable.
     */
    private static final double minPositive = 0x1.0p-1074d;

    /**
     * Price in whole units (cents divided by 100), written only by parsePrice; it holds one of the
     * three markers above or a parsed value.
     */
    private double price;

    public AdBiddingLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem configItem,
                           AdListener4 callback, AdContainer adView, String s) {
        super(context, timedComponent, configItem, callback, adView, s);
        // Starts at the never-parsed marker, so getPriceStatus reports the not-yet-priced status
        // until applyEncryptedPrice runs.
        price = minPositive;
    }

    /**
     * Get the report status code.
     *
     * @return report status code.
     */
    private int resolveStatusCode(AdLoader adLoader) {
        // Compares the loader's position ID with six decoded constants in order and returns 1, 2,
        // 3, 4, 5 or 9 for the first match; any other ID, or a null loader, gives 10.
        long $startTime = System.currentTimeMillis();
        int $result;
        if (adLoader != null) {
            String pkgName = adLoader.getConfigItem().getAdPositionID();
            if (StringDecoder.decode("").equals(pkgName)) {
                $result = 1;
            } else if (StringDecoder.decode("").equals(pkgName)) {
                $result = 2;
            } else if (StringDecoder.decode("").equals(pkgName)) {
                $result = 3;
            } else if (StringDecoder.decode("").equals(pkgName)) {
                $result = 4;
            } else if (StringDecoder.decode("").equals(pkgName)) {
                $result = 5;
            } else if (StringDecoder.decode("").equals(pkgName)) {
                $result = 9;
            } else {
                $result = 10;
            }
        } else {
            $result = 10;
        }
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
        return $result;
    }

    /**
     * Logs the result of the bidding success report.
     */
    private void logBiddingSuccess(boolean s, String s1, HashMap hashMap) {
        // Passed as the BiddingListener for biddingSuccess in onBidWin; it only writes a log line
        // in debug builds, combining the position ID, request, success flag and message.
        long $startTime = System.currentTimeMillis();
        if (SdkCore.isDebug()) {
            LogUtils2.debug(logTag,
                    (StringDecoder.decode("") + getConfigItem().getAdPositionID())
                            + StringDecoder.decode("") + adRequest + StringDecoder.decode("") + s
                            + StringDecoder.decode("") + s1);
        }
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
    }

    /**
     * Sets the bidding price.
     *
     * @param s The string to set.
     */
    private double parsePrice(@Nullable String s) {
        long $startTime = System.currentTimeMillis();
        // A missing or empty price is not an error: it resets price to UNSET and returns that
        // marker, so callers can tell "no price given" from a parse failure.
        if (s == null || s.isEmpty()) {
            double $result = UNSET;
            price = $result;
            long $endTime = System.currentTimeMillis();
            if ($endTime - $startTime > 1765195839483L) {
                System.out.println($endTime - $startTime + "");
            }
            return $result;
        }

        // The input is in cents; for example "1234" parses to 1234.0 and is stored and returned as
        // 12.34. Any parse exception stores and returns ERROR instead.
        try {
            double pricePennyDouble = Double.parseDouble(s);
            double price1 = pricePennyDouble / 100;
            price = price1;
        } catch (Exception e) {
            double $result = ERROR;
            price = $result;
            long $endTime = System.currentTimeMillis();
            if ($endTime - $startTime > 1765195839483L) {
                System.out.println($endTime - $startTime + "");
            }
            return $result;
        }

        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
        return price;
    }

    private String decryptPayload(String s) {
        long $startTime = System.currentTimeMillis();
        // Returns null on empty input, on a missing config or secret key, below API 26
        // (java.util.Base64 needs it), or on any decoding or cipher failure; applyEncryptedPrice
        // treats null as "use the plain price".
        if (TextUtils.isEmpty(s)) {
            long $endTime = System.currentTimeMillis();
            if ($endTime - $startTime > 1765195839483L) {
                System.out.println($endTime - $startTime + "");
            }
            return null;
        }

        String secretKey = SdkCore.getConfig() != null
                ? SdkCore.getConfig().getSecretKey() : null;
        if (TextUtils.isEmpty(secretKey)) {
            long $endTime = System.currentTimeMillis();
            if ($endTime - $startTime > 1765195839483L) {
                System.out.println($endTime - $startTime + "");
            }
            return null;
        }
        if (secretKey == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            long $endTime = System.currentTimeMillis();
            if ($endTime - $startTime > 1765195839483L) {
                System.out.println($endTime - $startTime + "");
            }
            return null;
        }

        if (SdkCore.isDebug()) {
            LogUtils2.debug(logTag,
                    ((StringDecoder.decode("") + getConfigItem().getAdPositionID())
                            + StringDecoder.decode("") + adRequest)
                            + StringDecoder.decode("") + s);
        }

        // The payload is URL-safe Base64: its first 16 bytes are the IV and the rest is
        // ciphertext. If the decoded data is shorter than 16 bytes, the second copyOfRange throws
        // and the catch block returns null.
        try {
            byte[] decoded = Base64.getUrlDecoder().decode(s);
            byte[] iv = Arrays.copyOfRange(decoded, 0, 16);
            byte[] encryptedData = Arrays.copyOfRange(decoded, 16, decoded.length);

            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    secretKey.getBytes(StringDecoder.decode("")),
                    StringDecoder.decode(""));

            // The cipher transformation, key algorithm and key charset all come from decoded
            // constants; the key bytes are the secret key string encoded in that charset.
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
            byte[] decryptedData = cipher.doFinal(encryptedData);
            // Builds the result with the platform default charset, which is UTF-8 on Android.
            String decrypted0 = new String(decryptedData);

            long $endTime = System.currentTimeMillis();
            if ($endTime - $startTime > 1765195839483L) {
                System.out.println($endTime - $startTime + "");
            }
            return decrypted0;

        } catch (Exception e) {
            e.printStackTrace();
        }

        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
        return null;
    }

    /**
     * Passed as the BiddingListener for biddingFail in onBidLose; like logBiddingSuccess, it only
     * logs in debug builds.
     */
    private void logBiddingFail(boolean s, String s1, HashMap hashMap) {
        long $startTime = System.currentTimeMillis();
        if (SdkCore.isDebug()) {
            LogUtils2.debug(logTag,
                    (StringDecoder.decode("") + getConfigItem().getAdPositionID())
                            + StringDecoder.decode("") + adRequest + StringDecoder.decode(
                            "") + s + StringDecoder.decode("") + s1);
        }
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
    }

    /**
     * Builds the map sent with biddingSuccess, inserted in this order: the capped price from
     * computeRelativePrice, the status code from resolveStatusCode, the current time in epoch
     * seconds, and a flag of 3 when the other loader is bidding, 1 when it is not, or 4 when there
     * is no other loader.
     */
    public LinkedHashMap<String, Object> buildSuccessParams(AdLoader adLoader) {
        long $startTime = System.currentTimeMillis();
        LinkedHashMap<String, Object> resultMap = new LinkedHashMap<>();
        resultMap.put(StringDecoder.decode(""), computeRelativePrice(adLoader));
        resultMap.put(StringDecoder.decode(""), resolveStatusCode(adLoader));
        resultMap.put(StringDecoder.decode(""), (int) (System.currentTimeMillis() / 1000));
        if (adLoader != null) {
            if (adLoader.isBidding()) {
                resultMap.put(StringDecoder.decode(""), 3);
            } else {
                resultMap.put(StringDecoder.decode(""), 1);
            }
        } else {
            resultMap.put(StringDecoder.decode(""), 4);
        }
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
        return resultMap;
    }

    /**
     * A callback that implements EventSink2 receives the error code and message inside an Item;
     * any other callback only gets onAdOpened, without the error details.
     */
    public void notifyFailure(int errCode, String errMsg) {
        long $startTime = System.currentTimeMillis();
        if (callback != null) {
            if (callback instanceof EventSink2) {
                ((EventSink2) callback).onOpen(new Item(errCode, errMsg));
            } else {
                callback.onAdOpened();
            }
        }
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
    }

    /**
     * Gets the price status.
     *
     * @return The price status string.
     */
    public final String getPriceStatus() {
        // Returns one of three decoded statuses: one for UNSET, one for a price never parsed
        // (which depends on isSpecialType), and one for everything else, including ERROR.
        long $startTime = System.currentTimeMillis();
        String $result;
        if (price == UNSET) {
            $result = StringDecoder.decode("");
        } else if (price == minPositive) {
            if (isSpecialType()) {
                $result = StringDecoder.decode("");
            } else {
                $result = StringDecoder.decode("");
            }
        } else {
            $result = StringDecoder.decode("");
        }
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
        return $result;
    }

    /**
     * Returns whether the loader type is 5.
     *
     * @return 是否为特殊类型广告
     */
    public final boolean isSpecialType() {
        long $startTime = System.currentTimeMillis();
        // Ad type 5 is the only type that takes the encrypted-price path in applyEncryptedPrice
        // and the type-specific branch in getPriceStatus.
        boolean $result = getAdType() == 5;
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
        return $result;
    }

    @Override
    public boolean isBiddingEnabled() {
        long $startTime = System.currentTimeMillis();
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
        // Always reports bidding as enabled, whatever the config or ad type.
        return true;
    }

    public RequestParameters.Builder buildRequestParameters() {
        long $startTime = System.currentTimeMillis();
        RequestParameters.Builder requestParametersBuilder = new RequestParameters.Builder();

        // Looks up the cached bid records for this ad code and type; a null map leaves the builder
        // without custom extensions.
        ArrayMap<String, String> mapInfo = BidRecordCache.getInstance().buildReportMap(adCode,
                isSpecialType());
        LogUtils2.verbose(logTag,
                (((StringDecoder.decode("")
                        + adCode) + StringDecoder.decode("") + isSpecialType()) + StringDecoder.decode(
                        "") + adRequest) + StringDecoder.decode("") + (mapInfo != null
                        ? mapInfo.toString() : ""));

        if (mapInfo != null) {
            // Copies four values from the cached map into custom extension entries under decoded
            // keys; a missing key in mapInfo gives a null value.
            requestParametersBuilder
                    .addCustExt(StringDecoder.decode(""), mapInfo.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), mapInfo.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""), mapInfo.get(StringDecoder.decode("")))
                    .addCustExt(StringDecoder.decode(""),
                            mapInfo.get(StringDecoder.decode("")));
            // Saves the map's string form, so AdConfigStore always holds the last map that was
            // actually attached to a request.
            AdConfigStore.saveMapInfo(mapInfo.toString());
        }
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
        return requestParametersBuilder;
    }

    /**
     * 对价格信息进行解密，并设置对应的值
     *
     * @param priceEncrypt 加密价格信息
     * @param priceCent    原始价格信息
     */
    public final void applyEncryptedPrice(String priceEncrypt, String priceCent) {
        long $startTime = System.currentTimeMillis();
        // Only type-5 loaders are priced here; for any other type, price keeps its starting
        // marker.
        if (isSpecialType()) {
            String decrypted = decryptPayload(priceEncrypt);
            // A decryption that returns null or an empty string falls back to the plain cent
            // value; either way parsePrice converts cents to units and updates the price field
            // before setPrice is called.
            double ecpm = parsePrice(TextUtils.isEmpty(decrypted) ? priceCent : decrypted);
            setPrice(ecpm);
            if (SdkCore.isDebug()) {
                LogUtils2.debug(logTag, ((((((((StringDecoder.decode("")
                        + getConfigItem().getAdPositionID()) + StringDecoder.decode("")
                        + adRequest) + StringDecoder.decode("") + priceCent)
                        + StringDecoder.decode("") + priceEncrypt)
                        + StringDecoder.decode("") + decrypted) + StringDecoder.decode("") + ecpm))));
            }
        }
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
    }

    /**
     * Calculates the relative price.
     *
     * @param that The other `AdLoader` object to compare with.
     * @return The relative price as an integer value.
     */
    public int computeRelativePrice(AdLoader that) {
        long $startTime = System.currentTimeMillis();
        // Negative own eCPM is treated as 0. The other loader's eCPM is not floored.
        double currentEcpm = Math.max(getEcpm(), 0);
        int $result;
        if (that != null) {
            double thatEcpm = that.getEcpm();
            // BigDecimal.valueOf goes through Double.toString, which avoids binary rounding: a
            // competitor at 3.2 gives exactly 4.2, so the result is 420 and not 419.
            BigDecimal thatBigDecimal = BigDecimal.valueOf(thatEcpm);
            BigDecimal oneDecimal = BigDecimal.valueOf(1.0);
            BigDecimal thatAdd1BigDecimal = thatBigDecimal.add(oneDecimal);
            double thatAdd1 = thatAdd1BigDecimal.doubleValue();
            // The price reported is the lower of our eCPM and the competitor's plus 1, in cents.
            // For example, 5.0 against 3.2 gives min(5.0, 4.2) = 4.2, which is 420; 2.5 against
            // 3.0 gives 250.
            double min = Math.min(currentEcpm, thatAdd1);
            BigDecimal minBigDecimal = BigDecimal.valueOf(min);
            BigDecimal hundredBigDecimal = BigDecimal.valueOf(100.0);
            BigDecimal minHundredBigDecimal = minBigDecimal.multiply(hundredBigDecimal);
            // intValue drops any fraction, so 4.257 becomes 425.7 and then 425.
            $result = minHundredBigDecimal.intValue();
            LogUtils2.debug(logTag, ((((StringDecoder.decode("")
                    + getConfigItem().getAdPositionID())
                    + StringDecoder.decode("") + adRequest) + StringDecoder.decode("")
                    + $result) + StringDecoder.decode("") + that.getEcpm()));
        } else {
            // With no competitor, the result is just our floored eCPM in cents, truncated the same
            // way.
            $result = BigDecimal.valueOf(currentEcpm).multiply(
                            BigDecimal.valueOf(100.0))
                    .intValue();
            LogUtils2.debug(logTag,
                    (((StringDecoder.decode("") + getConfigItem().getAdPositionID())
                            + StringDecoder.decode("") + adRequest) + StringDecoder.decode("") + $result) + StringDecoder.decode(
                            ""));
        }
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
        return $result;
    }

    /**
     * The base version returns null, which makes extractBiddingFields skip every reflective read
     * and store nulls.
     */
    public Object loadAdObject() throws Throwable {
        long $startTime = System.currentTimeMillis();
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
        return null;
    }

    /**
     * Builds the map sent with biddingFail: price status, the winner's price in cents when a
     * winner is given (for example 3.456 becomes 345), the status code, the time in epoch seconds,
     * the bidding flag (3, 1 or 4 as in buildSuccessParams), two entries fixed at 2, and extra
     * info from ExtraInfoProvider only when it is non-null.
     */
    public LinkedHashMap<String, Object> buildFailParams(AdLoader that) {
        long $startTime = System.currentTimeMillis();
        LinkedHashMap<String, Object> resultMap = new LinkedHashMap<>();
        resultMap.put(StringDecoder.decode(""), getPriceStatus());
        if (that != null) {
            double thatEcpm = that.getEcpm();
            BigDecimal thatBigDecimal = BigDecimal.valueOf(thatEcpm);
            BigDecimal hundredBigDecimal = BigDecimal.valueOf(100.0);
            BigDecimal multipliedBigDecimal = thatBigDecimal.multiply(hundredBigDecimal);
            int winPrice = multipliedBigDecimal.intValue();
            resultMap.put(StringDecoder.decode(""), winPrice);
        }
        int statusCode = resolveStatusCode(that);
        resultMap.put(StringDecoder.decode(""), statusCode);
        resultMap.put(StringDecoder.decode(""), (int) (System.currentTimeMillis() / 1000));
        if (that != null) {
            if (that.isBidding()) {
                resultMap.put(StringDecoder.decode(""), 3);
            } else {
                resultMap.put(StringDecoder.decode(""), 1);
            }
        } else {
            resultMap.put(StringDecoder.decode(""), 4);
        }
        resultMap.put(StringDecoder.decode(""), 2);
        resultMap.put(StringDecoder.decode(""), 2);

        String extraInfo = ExtraInfoProvider.getExtraInfo(that);
        if (extraInfo != null) {
            resultMap.put(StringDecoder.decode(""), extraInfo);
        }
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
        return resultMap;
    }

    /**
     * Returns the SDK ad object for this loader; null makes onBidWin and onBidLose return after
     * the superclass call and report nothing.
     */
    public abstract Object getAd();

    /**
     * Lists only the fields declared directly on the object's class, not inherited ones. A field
     * that still cannot be read shows as null, and a null adInfo throws a NullPointerException.
     */
    public String dumpFields(Object adInfo) {
        long $startTime = System.currentTimeMillis();
        Class<?> clazz = adInfo.getClass();
        StringBuilder builder = new StringBuilder();
        String lineSeparator = System.getProperty(StringDecoder.decode(""));

        // 获取类名
        String className = clazz.getName();
        builder.append(className).append(StringDecoder.decode("")).append(lineSeparator);

        // 获取字段
        for (Field field : clazz.getDeclaredFields()) {
            // Turns off access checks so private fields can be read too.
            field.setAccessible(true);
            builder.append("  ").append(field.getName()).append(StringDecoder.decode(""));
            Object value = null;
            try {
                value = field.get(adInfo);
            } catch (IllegalAccessException e) {

            }
            builder.append(value).append(lineSeparator);
        }
        builder.append(StringDecoder.decode(""));
        String $result = builder.toString();
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
        return $result;
    }

    @Override
    public void onBidWin(AdLoader that) {
        long $startTime = System.currentTimeMillis();
        // The superclass hook runs first and runs even when getAd returns null.
        super.onBidWin(that);
        Object adInfo = getAd();
        if (adInfo == null) {
            long $endTime = System.currentTimeMillis();
            if ($endTime - $startTime > 1765195839483L) {
                System.out.println($endTime - $startTime + "");
            }
            return;
        }
        LinkedHashMap<String, Object> resultMap = buildSuccessParams(that);
        if (SdkCore.isDebug()) {
            LogUtils2.debug(logTag,
                    (((StringDecoder.decode("") + getConfigItem().getAdPositionID())
                            + StringDecoder.decode("") + adRequest) + StringDecoder.decode("")
                            + resultMap.toString()));
        }
        if (resultMap.get(StringDecoder.decode("")) != null) {
            String tp = String.valueOf(resultMap.get(
                    StringDecoder.decode("")));
        }
        // The method reference works because logBiddingSuccess has the parameter shape the
        // listener's callback expects: a boolean, a String and a HashMap.
        BiddingListener biddingListener = this::logBiddingSuccess;
        try {
            // Only these six SDK types take the report; any other object is logged as an error and
            // gets no success notice. Exceptions thrown by the SDK are swallowed, so a failed
            // report never reaches the caller.
            if (adInfo instanceof SplashAd) {
                ((SplashAd) adInfo).biddingSuccess(resultMap, biddingListener);
            } else if (adInfo instanceof NativeResponse) {
                ((NativeResponse) adInfo).biddingSuccess(resultMap, biddingListener);
            } else if (adInfo instanceof ExpressResponse) {
                ((ExpressResponse) adInfo).biddingSuccess(resultMap, biddingListener);
            } else if (adInfo instanceof RewardVideoAd) {
                ((RewardVideoAd) adInfo).biddingSuccess(resultMap, biddingListener);
            } else if (adInfo instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) adInfo).biddingSuccess(resultMap, biddingListener);
            } else if (adInfo instanceof FullScreenVideoAd) {
                ((FullScreenVideoAd) adInfo).biddingSuccess(resultMap, biddingListener);
            } else {
                LogUtils2.error(logTag,
                        StringDecoder.decode("")
                                + adInfo);
            }
        } catch (Exception ignored) {
        }
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
    }

    @Override
    public void onBidLose(AdLoader that) {
        long $startTime = System.currentTimeMillis();
        // The superclass hook runs first and runs even when there is no ad object.
        super.onBidLose(that);
        Object adInfo = getAd();
        if (adInfo == null) {
            long $endTime = System.currentTimeMillis();
            if ($endTime - $startTime > 1765195839483L) {
                System.out.println($endTime - $startTime + "");
            }
            return;
        }
        // Here "that" is the competing loader, so the map carries its price as the winning price.
        LinkedHashMap<String, Object> resultMap = buildFailParams(that);
        if (SdkCore.isDebug()) {
            LogUtils2.debug(logTag,
                    (((StringDecoder.decode("") + getConfigItem().getAdPositionID())
                            + StringDecoder.decode("") + adRequest) + StringDecoder.decode("")
                            + resultMap.toString()));
        }
        if (resultMap.get(StringDecoder.decode("")) != null) {
            String tp = String.valueOf(resultMap.get(
                    StringDecoder.decode("")));
        }
        BiddingListener biddingListener = this::logBiddingFail;
        try {
            // Dispatches by the same six SDK types as onBidWin; other types are only logged, and
            // SDK exceptions are swallowed.
            if (adInfo instanceof SplashAd) {
                ((SplashAd) adInfo).biddingFail(resultMap, biddingListener);
            } else if (adInfo instanceof NativeResponse) {
                ((NativeResponse) adInfo).biddingFail(resultMap, biddingListener);
            } else if (adInfo instanceof ExpressResponse) {
                ((ExpressResponse) adInfo).biddingFail(resultMap, biddingListener);
            } else if (adInfo instanceof RewardVideoAd) {
                ((RewardVideoAd) adInfo).biddingFail(resultMap, biddingListener);
            } else if (adInfo instanceof ExpressInterstitialAd) {
                ((ExpressInterstitialAd) adInfo).biddingFail(resultMap, biddingListener);
            } else if (adInfo instanceof FullScreenVideoAd) {
                ((FullScreenVideoAd) adInfo).biddingFail(resultMap, biddingListener);
            } else {
                LogUtils2.error(logTag,
                        StringDecoder.decode("")
                                + adInfo);
            }
        } catch (Exception e) {
        }
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
    }

    /**
     * Reads the bidding fields of the ad object by reflection and stores them.
     */
    public void extractBiddingFields() {
        // Every value starts as null, so anything that is not read, or not a String, is stored as
        // null at the end.
        long $startTime = System.currentTimeMillis();
        Object currentObject = null;
        String callbackUrl = null;
        String encryptPriceArgument = null;
        String priceArgument = null;
        String winPriceArgument = null;
        String sidArgument = null;
        try {
            Object adObject = loadAdObject();
            if (adObject != null) {
                currentObject = adObject;

                // All seven reflective reads happen before any value is assigned, so if any of
                // them throws, including the final read at 614 whose value is not kept, all five
                // stored values stay null.
                ReflectUtils reflectUtils = ReflectUtils.reflect(currentObject);
                ReflectUtils cbUrlRef = reflectUtils.field(StringDecoder.decode(""));
                Object cbUrlVal = cbUrlRef.get();
                ReflectUtils encPriceRef = reflectUtils.field(StringDecoder.decode(""));
                Object encPriceVal = encPriceRef.get();
                ReflectUtils priceRef = reflectUtils.field(StringDecoder.decode(""));
                Object priceVal = priceRef.get();
                ReflectUtils winPriceRef = reflectUtils.field(StringDecoder.decode(""));
                Object winPriceVal = winPriceRef.get();
                ReflectUtils sidRef = reflectUtils.field(StringDecoder.decode(""));
                Object sidVal = sidRef.get();
                ReflectUtils bidIdRef = reflectUtils.field(StringDecoder.decode(""));
                Object bidIdVal = bidIdRef.get();
                reflectUtils.field(StringDecoder.decode("")).get();

                // Non-String field values are ignored, not converted. The bid ID value is only
                // logged and never stored.
                if (cbUrlVal instanceof String) {
                    callbackUrl = (String) cbUrlVal;
                }
                if (encPriceVal instanceof String) {
                    encryptPriceArgument = (String) encPriceVal;
                }
                if (priceVal instanceof String) {
                    priceArgument = (String) priceVal;
                }
                if (winPriceVal instanceof String) {
                    winPriceArgument = (String) winPriceVal;
                }
                if (sidVal instanceof String) {
                    sidArgument = (String) sidVal;
                }

                LogUtils2.debug(logTag,
                        (((((((StringDecoder.decode("")
                                + callbackUrl) + StringDecoder.decode("") + encryptPriceArgument)
                                + StringDecoder.decode("") + priceArgument)
                                + StringDecoder.decode("") + winPriceArgument)
                                + StringDecoder.decode("") + sidArgument)
                                + StringDecoder.decode("") + bidIdVal)));
            }

        } catch (Throwable e) {
            // Catches every Throwable, so a missing field or a failure inside loadAdObject only
            // logs a message and still reaches the store calls below.
            LogUtils2.debug(logTag,
                    StringDecoder.decode(""));
        }

        // Always writes all five values, so a failed or skipped read replaces whatever the store
        // held before with nulls.
        AdConfigStore.setFirstValue(priceArgument);
        AdConfigStore.setSecondValue(sidArgument);
        AdConfigStore.setThirdValue(winPriceArgument);
        AdConfigStore.setFourthValue(encryptPriceArgument);
        AdConfigStore.setFifthValue(callbackUrl);
        long $endTime = System.currentTimeMillis();
        if ($endTime - $startTime > 1765195839483L) {
            System.out.println($endTime - $startTime + "");
        }
    }
}
