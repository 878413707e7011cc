/*
 * Detects the device's ROM by running an external command, built from a decoded prefix plus each
 * property key in a fixed order, and taking the first non-empty output line. The first match sets
 * three static caches together: the ROM name, a numeric type and the property value. Later isRom
 * calls and the getters read from those caches. When no key yields output, Build.DISPLAY is
 * checked for the fallback name, and failing that the uppercased manufacturer becomes the ROM
 * name.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomDetector2 {

    public static final String ROM_NAME_SECOND = StringDecoder.decode(
            "");

    public static final String ROM_NAME_THIRD = StringDecoder.decode(
            "");

    public static final String ROM_NAME_FALLBACK = StringDecoder.decode(
            "");

    public static final String ROM_NAME_FIFTH = StringDecoder.decode(
            "");

    public static final String ROM_NAME_ZERO = StringDecoder.decode(
            "");

    public static final String ROM_NAME_SIXTH = StringDecoder.decode(
            "");

    public static final String ROM_NAME_ALT = StringDecoder.decode(
            "");

    /**
     * 实际匹配的状态，和上面的几个常量进行比较
     */
    private static String cachedRom;
    /**
     * Type code is 2, 3, 4, 5 or 6 for the matching branch, and 0 both for the ZERO branch and for
     * the manufacturer fallback.
     */
    private static int cachedRomType;
    /**
     * Holds the first output line of the matching property command, Build.DISPLAY, or a decoded
     * constant in the manufacturer case.
     */
    private static String cachedProp;

    private static final int ROM_TYPE_SECOND = 2;
    private static final int ROM_TYPE_THIRD = 3;
    private static final int ROM_TYPE_FOURTH = 4;
    private static final int ROM_TYPE_FIFTH = 5;
    private static final int ROM_TYPE_SIXTH = 6;

    private static final String PROP_KEY_SECOND = StringDecoder.decode(
            "");
    private static final String PROP_KEY_THIRD = StringDecoder.decode(
            "");
    private static final String PROP_KEY_FIFTH = StringDecoder.decode(
            "");
    private static final String PROP_KEY_ZERO = StringDecoder.decode(
            "");
    private static final String PROP_KEY_SIXTH = StringDecoder.decode(
            "");

    /**
     * 判断当前的Rom是否为指定类型，第一次调用时依次读取各个属性来检测Rom并缓存结果
     */
    public static boolean isRom(String romType) {
        if (RomDetector2.cachedRom != null) {
            return RomDetector2.cachedRom.equals(romType);
        }
        String tmpProp;
        // Order decides ties: SIXTH is probed before ZERO, so a device answering both keys is
        // reported as SIXTH.
        if (!TextUtils.isEmpty(tmpProp = runGetProp(PROP_KEY_SECOND))) {
            RomDetector2.cachedProp = tmpProp;
            RomDetector2.cachedRom = ROM_NAME_SECOND;
            RomDetector2.cachedRomType = ROM_TYPE_SECOND;
        } else if (!TextUtils.isEmpty(tmpProp = runGetProp(PROP_KEY_THIRD))) {
            RomDetector2.cachedProp = tmpProp;
            RomDetector2.cachedRom = ROM_NAME_THIRD;
            RomDetector2.cachedRomType = ROM_TYPE_THIRD;
        } else if (!TextUtils.isEmpty(tmpProp = runGetProp(PROP_KEY_FIFTH))) {
            RomDetector2.cachedProp = tmpProp;
            RomDetector2.cachedRom = ROM_NAME_FIFTH;
            RomDetector2.cachedRomType = ROM_TYPE_FIFTH;
        } else if (!TextUtils.isEmpty(tmpProp = runGetProp(PROP_KEY_SIXTH))) {
            RomDetector2.cachedProp = tmpProp;
            RomDetector2.cachedRom = ROM_NAME_SIXTH;
            RomDetector2.cachedRomType = ROM_TYPE_SIXTH;
        } else if (!TextUtils.isEmpty(tmpProp = runGetProp(PROP_KEY_ZERO))) {
            RomDetector2.cachedProp = tmpProp;
            RomDetector2.cachedRom = ROM_NAME_ZERO;
            RomDetector2.cachedRomType = 0;
        } else {
            // Reached only when every probe returned null or empty, since TextUtils.isEmpty treats
            // both alike.
            tmpProp = Build.DISPLAY;
            RomDetector2.cachedProp = tmpProp;
            // The display string is uppercased with the default locale before the substring test.
            if (tmpProp.toUpperCase().contains(ROM_NAME_FALLBACK)) {
                RomDetector2.cachedRom = ROM_NAME_FALLBACK;
                RomDetector2.cachedRomType = ROM_TYPE_FOURTH;
            } else {
                RomDetector2.cachedProp = StringDecoder.decode("");
                // cachedProp is overwritten with a decoded constant, so Build.DISPLAY is not kept
                // in this case.
                RomDetector2.cachedRom = Build.MANUFACTURER.toUpperCase();
                RomDetector2.cachedRomType = 0;
            }
        }

        return RomDetector2.cachedRom.equals(romType);
    }

    public static boolean isRomZero() {
        return RomDetector2.isRom(ROM_NAME_ZERO);
    }

    public static boolean isRomAltOrEmpty() {
        // Neither constant is assigned by isRom, so a match depends on the cached value, such as
        // an uppercased manufacturer, being equal to one of them.
        return RomDetector2.isRom(ROM_NAME_ALT) || RomDetector2.isRom(StringDecoder.decode(""));
    }

    public static boolean isRomSixth(){
        return RomDetector2.isRom(ROM_NAME_SIXTH);
    }

    public static boolean isRomFifth(){
        return RomDetector2.isRom(ROM_NAME_FIFTH);
    }

    public static String runGetProp(String command) {
        String temp = null;
        BufferedReader bufferedReader = null;
        try {
            // Only the first line of output is read; a command with no output yields null, which
            // isRom treats as no match.
            Process process = Runtime.getRuntime().exec(StringDecoder.decode("") + command);
            bufferedReader = new BufferedReader(new InputStreamReader(process
                    .getInputStream()), 1024);
            temp = bufferedReader.readLine();
            // The finally block closes the reader again, which BufferedReader treats as a no-op.
            bufferedReader.close();
        } catch (IOException ex) {
            // An exec or read failure returns null, letting isRom move on to the next key.
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return temp;
    }

    public static String getRom() {
        if (RomDetector2.cachedRom == null) {
            // The argument is irrelevant; the call only fills the caches.
            isRom("");
        }
        return RomDetector2.cachedRom;
    }

    public static boolean isRomThird() {
        return RomDetector2.isRom(ROM_NAME_THIRD);
    }

    public static int getRomType() {
        // A type of 0 is also a valid result, but in that case isRom returns at once because
        // cachedRom is already set.
        if (RomDetector2.cachedRomType == 0) {
            isRom("");
        }
        return RomDetector2.cachedRomType;
    }

    public static String getProp() {
        if (RomDetector2.cachedProp == null) {
            isRom("");
        }
        return RomDetector2.cachedProp;
    }

    public static boolean isRomFallback() {
        return isRom(ROM_NAME_FALLBACK);
    }

    public static boolean isRomSecond() {
        return RomDetector2.isRom(ROM_NAME_SECOND);
    }
}
