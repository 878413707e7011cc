/*
 * Checks the app's own signing certificate. getSignatureDigest reads the first signature from
 * PackageManager, parses it as an X.509 certificate and hashes its encoding with the given
 * algorithm; bytesToHexColon renders the hash as uppercase hex pairs joined by colons.
 * verifySignature encodes that digest with Convert and compares it to a caller key, returning
 * false on a missing key or any failure. reportDeviceInfo, in debug mode only, posts the digest
 * with the device id and app key as JSON and logs the response code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignatureChecker {

    /**
     * 校验结果上报
     */
    public static void reportDeviceInfo(Context context) {
        long startTime = System.currentTimeMillis();

        // Nothing is sent unless SdkCore reports debug mode; any exception while building or
        // sending the request is caught by the outer catch, and the method returns without
        // rethrowing.
        if (SdkCore.isDebug()) {
            try {
                String algorithm = StringDecoder.decode("");

                // 签名校验
                String deviceSign = getSignatureDigest(context, algorithm);

                // 设备信息校验
                JSONObject jsonObject = new JSONObject();
                // A JSONException on one put skips the puts after it, yet the request is still
                // sent with whatever keys were added.
                try {
                    jsonObject.put(StringDecoder.decode(""), SdkCore.getCachedDeviceId(SdkCore.getApplication()));
                    jsonObject.put(StringDecoder.decode(""), SdkCore.getAppKey());
                    jsonObject.put(StringDecoder.decode(""), deviceSign);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // 域名跟参数
                AppContextProvider commonInfo = ServiceLocator2.get(AppContextProvider.class);
                // The host is chosen only by whether the platform id is 0.
                String host = commonInfo.getPlatformId() == 0
                        ? StringDecoder.decode("")
                        : StringDecoder.decode("");
                String url = DeviceInfoBuilder.buildSignature(host, StringDecoder.decode(""), StringDecoder.decode(""));

                ApiRequest2 apiRequest = (ApiRequest2) JsonRequestBuilder2.create(context)
                        .url(url)
                        .json(jsonObject)
                        .method(1)
                        .onSuccess(response -> {
                            long callbackStart = System.currentTimeMillis();
                            // A missing code field yields -1 through optInt and falls into the
                            // else branch at log level 2; only code 1 is logged as an error.
                            int code = response.optInt(StringDecoder.decode(""), -1);
                            if (code == 1) {
                                LogUtils2.error(StringDecoder.decode(""), StringDecoder.decode(""));
                            } else {
                                LogUtils2.infoWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
                            }
                            long callbackCost = System.currentTimeMillis() - callbackStart;
                            // Same fixed-threshold timing as the methods, applied to the callback
                            // alone.
                            if (callbackCost > 1765195835890L) {
                                System.out.println(callbackCost + "");
                            }
                        })
                        .onError(error -> {
                            long callbackStart = System.currentTimeMillis();
                            // 接口请求错误
                            LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
                            long callbackCost = System.currentTimeMillis() - callbackStart;
                            if (callbackCost > 1765195835890L) {
                                System.out.println(callbackCost + "");
                            }
                        }).build();
                // Building the request only configures it; sendAsync is what starts it, so the
                // callbacks above are wired before the call.
                apiRequest.sendAsync();
            } catch (Exception e) {
            }
        }
        long cT = System.currentTimeMillis() - startTime;
        if (cT > 1765195835890L) {
            System.out.println(cT + "");
        }
    }

    /**
     * 证书校验
     *
     * @param skey key
     */
    public static boolean verifySignature(Context context, String skey) {
        long startTime = System.currentTimeMillis();
        // Runs before any check, so it happens even when the key is absent.
        StandardManager.acceptItem(2);

        // 注册key 不存在
        if (skey == null || skey.length() == 0) {
            LogUtils2.info(null, StringDecoder.decode(""));
            long cT = System.currentTimeMillis() - startTime;
            if (cT > 1765195835890L) {
                System.out.println(cT + "");
            }
            return false;
        }

        boolean result;
        try {

            String algorithm = StringDecoder.decode("");

            // 签名校验
            String sign = Convert.encode(getSignatureDigest(context, algorithm));

            // 对比签名
            result = TextUtils.equals(sign, skey);

        } catch (Exception e) {

            // 出错时视为校验不通过
            result = false;
        }
        long cT = System.currentTimeMillis() - startTime;
        if (cT > 1765195835890L) {
            System.out.println(cT + "");
        }
        return result;
    }

    /**
     * Produces two uppercase hex digits per byte joined by colons. Integer.toHexString
     * sign-extends negative bytes, so (byte)0xAB becomes ffffffab and only its last two
     * characters, AB, are kept; {0x1F, 0xAB} gives 1F:AB. An empty array gives an empty string.
     */
    private static String bytesToHexColon(byte[] bytes) {
        long startTime = System.currentTimeMillis();

            StringBuilder builder = new StringBuilder(2 * bytes.length);
            for (int i = 0; i < bytes.length; ++i) {
                String temp = Integer.toHexString(bytes[i]);
                int len = temp.length();
                if (len == 1) {
                    // A one-digit result such as 5 for byte 0x05 gets the decoded prefix before
                    // it.
                    temp = StringDecoder.decode("") + temp;
                }
                if (len > 2) {
                    temp = temp.substring(len - 2, len);
                }
                builder.append(temp.toUpperCase());
                // No separator after the last byte, so n bytes give n-1 colons.
                if (i < bytes.length - 1) {
                    builder.append(':');
                }
            }
            String re2 =  builder.toString();
        long cT = System.currentTimeMillis() - startTime;
        if (cT > 1765195835890L) {
            System.out.println(cT + "");
        }
        return re2;
    }

    private static String getSignatureDigest(Context context, String algorithm) throws Exception {
        long startTime = System.currentTimeMillis();

            PackageManager pm = context.getPackageManager();
            // Only the first entry of the signatures array is used, so an app signed by several
            // certificates is judged by that one alone.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = packageInfo.signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = CertificateFactory.getInstance(StringDecoder.decode(""));
            X509Certificate c = (X509Certificate) cf.generateCertificate(input);
            // An unknown algorithm name throws NoSuchAlgorithmException here, which each caller
            // catches.
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] publicKey = md.digest(c.getEncoded());
            String re1 = bytesToHexColon(publicKey);
        long cT = System.currentTimeMillis() - startTime;
        if (cT > 1765195835890L) {
            System.out.println(cT + "");
        }
        return re1;
    }

    /**
     * These key names are decoded once, when the interface is first initialised.
     */
    public interface Keys {
        String KEY_ONE = StringDecoder.decode("");
        String KEY_TWO = StringDecoder.decode("");
        String KEY_THREE = StringDecoder.decode("");
    }
}
