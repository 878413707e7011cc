/*
 * Maps lookup keys to ad SDK versions and builds VersionInfo holders carrying a target code and
 * name. getVersionInfo reads the static VERSIONS table, which is filled once when the class loads.
 * loadVersionInfo takes its data from AdPlatformManager's source config instead and memoizes each
 * successful result in INFO_CACHE. preloadAll runs loadVersionInfo over every VERSIONS key so the
 * cache is filled before later lookups. Both maps are static and shared by every caller.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdVersionRegistry {
    /**
     * Both key strings are decoded once, during class initialization.
     */
    public static final String NAME_KEY = StringDecoder.decode("");
    public static final String VERSION_KEY = StringDecoder.decode("");
    /**
     * Lookup key to AdVersion constant, filled by the static block below; no method here writes to
     * it afterwards.
     */
    public static final Map<String, AdVersion> VERSIONS = new HashMap<>();
    /**
     * Memo for loadVersionInfo, holding only non-null results, so a key whose config lookup failed
     * is tried again on the next call.
     */
    public static final Map<String, VersionInfo> INFO_CACHE = new HashMap<>();

    static {
        // Keys come from decoded strings; in a HashMap a repeated key keeps only the last
        // AdVersion put for it.
        VERSIONS.put(StringDecoder.decode(""), AdVersion.CSJ);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.GDT);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.KuaiShou);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.MOBVISTA);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.BAIDU);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.Sigmob);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.Vloveplay);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.MUSTANG);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.CSJMediation);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.TopOn);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.Bingomobi);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.OPPO);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.VIVO);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.TANX);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.ZJ);
        VERSIONS.put(StringDecoder.decode(""), AdVersion.METEOR);
    }

    /**
     * Never returns null: an unknown key yields a fresh VersionInfo with targetCode 0 and
     * targetName null. A known key copies the code and name from its AdVersion. Results are built
     * anew on each call and never cached.
     */
    @NonNull
    public static VersionInfo getVersionInfo(String key) {
        long start = System.currentTimeMillis();
        VersionInfo info = new VersionInfo();
        AdVersion ad = VERSIONS.get(key);
        if (ad == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835626L) {
                System.out.println(elapsed + "");
            }
            return info;
        } else {
            info.targetCode = ad.getTargetCode();
            info.targetName = ad.getTargetName();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835626L) {
                System.out.println(elapsed + "");
            }
            return info;
        }
    }

    /**
     * Returns null when AdPlatformManager has no config for the key. Because only non-null infos
     * are ever cached, a hit from containsKey always yields a non-null value. VERSIONS is not
     * consulted, so the result can differ from getVersionInfo for the same key.
     */
    public static VersionInfo loadVersionInfo(String key) {
        long start = System.currentTimeMillis();
        VersionInfo info;
        if (INFO_CACHE.containsKey(key)) {
            info = INFO_CACHE.get(key);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835626L) {
                System.out.println(elapsed + "");
            }
            return info;
        } else {
            AdSourceConfig config = AdPlatformManager.getSourceConfig(key);
            if (config == null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195835626L) {
                    System.out.println(elapsed + "");
                }
                return null;
            } else {
                info = new VersionInfo();
                info.targetCode = config.targetCode;
                info.targetName = config.targetName;
                // The cached instance itself is returned to every later caller, so changing its
                // public fields changes what all of them see.
                INFO_CACHE.put(key, info);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195835626L) {
                    System.out.println(elapsed + "");
                }
                return info;
            }
        }
    }

    /**
     * Return values are discarded; the only effect is filling INFO_CACHE for each VERSIONS key
     * that has a source config.
     */
    public static void preloadAll() {
        long start = System.currentTimeMillis();
        Iterator<String> keys = VERSIONS.keySet().iterator();

        while(keys.hasNext()) {
            loadVersionInfo(keys.next());
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195835626L) {
            System.out.println(elapsed + "");
        }
    }

    public AdVersionRegistry() {
    }

    /**
     * Plain holder with public mutable fields; the getters return those fields unchanged.
     */
    public static final class VersionInfo {
        public int targetCode;

        public int getTargetCode() {
            long start = System.currentTimeMillis();
            int code = this.targetCode;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835625L) {
                System.out.println(elapsed + "");
            }
            return code;
        }

        public String getTargetName() {
            long start = System.currentTimeMillis();
            String name = this.targetName;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765195835625L) {
                System.out.println(elapsed + "");
            }
            return name;
        }

        public String targetName;

        public VersionInfo() {
        }
    }
}
