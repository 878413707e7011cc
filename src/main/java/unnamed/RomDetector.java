/*
 * Classifies the device by probing, in a fixed order, a series of system properties, then the
 * build display string, then the manufacturer, and keeps the first match in static fields. isRom
 * does the probing only on its first call; later calls, and the getters and isRomX helpers built
 * on it, just read the cached name, type code and property value. Probes run an external command
 * per property through readSystemProperty.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomDetector {

    // type2
    public static final String ROM_NAME_TYPE_2 = StringDecoder.decode("");
    // type3
    public static final String ROM_NAME_TYPE_3 = StringDecoder.decode("");

    // type4
    public static final String ROM_NAME_TYPE_4 = StringDecoder.decode("");

    // type5
    public static final String ROM_NAME_TYPE_5 = StringDecoder.decode("");

    public static final String ROM_NAME_TYPE_0 = StringDecoder.decode("");
    // type6
    public static final String ROM_NAME_TYPE_6 = StringDecoder.decode("");
    public static final String ROM_NAME_ALT = StringDecoder.decode("");
    private static final String PROP_KEY_2 = StringDecoder.decode("");
    private static final String PROP_KEY_3 = StringDecoder.decode("");
    private static final String PROP_KEY_5 = StringDecoder.decode("");
    private static final String PROP_KEY_0 = StringDecoder.decode("");
    private static final String PROP_KEY_6 = StringDecoder.decode("");

    private static final int ROM_CODE_2 = 2;
    private static final int ROM_CODE_3 = 3;
    private static final int ROM_CODE_4 = 4;
    private static final int ROM_CODE_5 = 5;
    private static final int ROM_CODE_6 = 6;

    /**
     * Null until the first isRom call; once set it is never cleared, which is what stops detection
     * from running again.
     */
    private static String cachedRomName = null;

    /**
     * Stays 0 both before detection and for the two outcomes that assign 0, so it alone cannot
     * tell whether detection has run.
     */
    private static int cachedRomType = 0;

    /**
     * Overwritten by each probe, so after detection it holds the value from the winning check.
     */
    private static String cachedPropValue = null;

    // Detects the ROM on first use and caches its name, type code and property value.
    public static boolean isRom(String expectedRom) {
        // Fast path: after the first call, every later call only compares the expected name with
        // the cached one.
        if (cachedRomName != null) {
            return cachedRomName.equals(expectedRom);
        }
        // First non-empty result wins; TextUtils.isEmpty treats a null result from a failed
        // command like an empty one, so the next probe runs.
        cachedPropValue = readSystemProperty(PROP_KEY_2);
        if (!TextUtils.isEmpty(cachedPropValue)) {
            cachedRomName = ROM_NAME_TYPE_2;
            cachedRomType = ROM_CODE_2;
        } else {
            cachedPropValue = readSystemProperty(PROP_KEY_3);
            if (!TextUtils.isEmpty(cachedPropValue)) {
                cachedRomName = ROM_NAME_TYPE_3;
                cachedRomType = ROM_CODE_3;
            } else {
                cachedPropValue = readSystemProperty(PROP_KEY_5);
                if (!TextUtils.isEmpty(cachedPropValue)) {
                    cachedRomName = ROM_NAME_TYPE_5;
                    cachedRomType = ROM_CODE_5;
                } else {
                    cachedPropValue = readSystemProperty(PROP_KEY_6);
                    if (!TextUtils.isEmpty(cachedPropValue)) {
                        cachedRomName = ROM_NAME_TYPE_6;
                        cachedRomType = ROM_CODE_6;
                    } else {
                        cachedPropValue = readSystemProperty(PROP_KEY_0);
                        if (!TextUtils.isEmpty(cachedPropValue)) {
                            cachedRomName = ROM_NAME_TYPE_0;
                            cachedRomType = 0;
                        } else {
                            // When no property matched, the build display string is checked
                            // case-insensitively by upper-casing it before the contains test.
                            cachedPropValue = Build.DISPLAY;
                            if (cachedPropValue.toUpperCase().contains(ROM_NAME_TYPE_4)) {
                                cachedRomName = ROM_NAME_TYPE_4;
                                cachedRomType = ROM_CODE_4;
                            } else {
                                cachedPropValue = StringDecoder.decode("");

                                // Fallback: the upper-cased manufacturer becomes the name, with
                                // type code 0.
                                cachedRomName = Build.MANUFACTURER.toUpperCase();
                                cachedRomType = 0;
                            }
                        }
                    }
                }
            }
        }
        return cachedRomName.equals(expectedRom);
    }

    public static boolean isRomZero() {
        return isRom(ROM_NAME_TYPE_0);
    }

    public static boolean isRomAlt() {
        // The second isRom call runs only when the first is false and hits the cache, since the
        // first call already set it.
        return isRom(ROM_NAME_ALT) || isRom(StringDecoder.decode(""));
    }

    public static boolean isRomSix() {
        return isRom(ROM_NAME_TYPE_6);
    }

    public static boolean isRomFive() {
        return isRom(ROM_NAME_TYPE_5);
    }

    // Runs the property command for the given name and returns the first line of its output.
    public static String readSystemProperty(String propName) {
        BufferedReader reader = null;
        try {
            // Runs a command built from a fixed prefix and the property name, then reads only the
            // first line of its standard output.
            Process process = Runtime.getRuntime().exec(StringDecoder.decode("") + propName);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = reader.readLine();
            reader.close();
            return line;
        } catch (IOException ex) {
            return null;
        } finally {
            // Closing a second time after the close in the try has no effect, so this matters only
            // when readLine throws.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static String getRomName() {
        if (cachedRomName == null) {
            // Called only to fill the cache; its boolean result is discarded.
            isRom("");
        }
        return cachedRomName;
    }

    public static boolean isRomThree() {
        return isRom(ROM_NAME_TYPE_3);
    }

    public static int getRomType() {
        // Because types 0 and the fallback also store 0, this branch may call isRom again, which
        // returns at once from the cache.
        if (cachedRomType == 0) {
            isRom("");
        }
        return cachedRomType;
    }

    public static String getPropValue() {
        if (cachedPropValue == null) {
            isRom("");
        }
        return cachedPropValue;
    }

    public static boolean isRomFour() {
        return isRom(ROM_NAME_TYPE_4);
    }

    public static boolean isRomTwo() {
        return isRom(ROM_NAME_TYPE_2);
    }
}
